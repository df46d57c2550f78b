/*
 * Callback interface with a single method, so a lambda can implement it.
 */
package events;

/**
 * An open song sheet, told when the song it started has stopped.
 */
public interface SheetEventListener {
    void stopIconAnimation();
}
