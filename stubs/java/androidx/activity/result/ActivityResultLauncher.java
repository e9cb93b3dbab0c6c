/*
 * Stand-in for androidx.activity.result.ActivityResultLauncher (activity 1.2+), which the pinned
 * activity 1.1.0 lacks. PictureSelector's PictureSelectionModel names it in a forResult overload
 * that the code never calls; javac needs the type to pick forResult(int). Nothing makes one.
 */
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
}
