// Stand-in for Play services' PendingResultUtil.ResultConverter (renamed internal): takes the value out of a delivered result.
package unnamed;

public interface ResultMapper {
    Object extractValue(HasStatus result);
}
