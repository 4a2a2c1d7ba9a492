// Stand-in for AppCompat's ActionMenuPresenter (renamed internal): presents a toolbar's menu; no caller reads its members.
package unnamed;

public class ToolbarMenuPresenter {
}
