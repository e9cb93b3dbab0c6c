/*
 * Stand-in for AndroidX Activity's ActivityResultLauncher (androidx.activity.result): the pinned
 * androidx.activity 1.1.0 lacks it, and the versions that have it bring resources Debian's aapt
 * rejects. PictureSelector names it in a forResult overload the app never calls; javac needs the
 * type to tell that overload from forResult(int).
 */
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {

    /** Starts the activity for its result. */
    public abstract void launch(I input);
}
