package app.privacy;

/**
 * What the terms dialog's links and buttons are handed. Callers only cast it to the activity
 * holder, so it declares nothing.
 */
public interface Host {
}
