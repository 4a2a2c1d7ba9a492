// Stand-in for a pager's page-change listener (renamed internal): told of scroll progress, the selected item and scroll state changes.
package unnamed;

public interface ProgressListener {
    void onProgress(int position, float offset);

    void onItemSelected(int position);

    void onScrollStateChanged(int state);
}
