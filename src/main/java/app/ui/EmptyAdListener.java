/*
 * Initialization listener that ignores its integer argument and does nothing.
 */
package app.ui;

import adsinit.InitializationListener;

public final class EmptyAdListener implements InitializationListener {
    public EmptyAdListener(int i) {
    }
}
