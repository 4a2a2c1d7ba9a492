// Stand-in for Jetpack Compose's MutatePriority (renamed internal): the priority of a scroll or drag against one already running; a higher one cancels a lower.
package unnamed;

public enum ScrollPriority {
    Default,
    UserInput,
    PreventUserInput
}
