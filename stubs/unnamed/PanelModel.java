// Stand-in for a library's panel model (renamed internal): the model a panel's content is composed from; callers only hand it on.
package unnamed;

public interface PanelModel {
}
