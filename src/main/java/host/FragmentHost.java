/*
 * ViewBinder.currentActivity holds one; RecordFragment's recordings button passes it a new
 * FileViewerFragment.
 */
package host;

import fragments.FileViewerFragment;

/**
 * A pad screen that shows the recordings over its pads.
 */
public interface FragmentHost {
    void showFragment(FileViewerFragment fragment);
}
