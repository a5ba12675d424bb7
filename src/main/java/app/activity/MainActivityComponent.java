package app.activity;

/**
 * MainActivity's injector; it has no members, so nothing is injected into the activity.
 */
public interface MainActivityComponent {}
