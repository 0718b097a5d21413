package exit;

/** Set once the user has confirmed leaving, so the home screen's next back press finishes it. */
public class AppExitState {
    /**
     * Process-wide static. Once set, it stays true until code sets it back, even across activity
     * recreation.
     */
    public static boolean exitRequested = false;
}
