// Stand-in for AndroidX protolayout's DynamicBuilders.DynamicInt32 (renamed internal): a dynamic integer value; no caller reads a member.
package unnamed;

public interface DynamicInt32 {
}
