package unnamed;

/** The type HelpUiUtils (the help panel and its shared UI helpers) is declared as; it asks for no members. */
public interface HelpContract {
}
