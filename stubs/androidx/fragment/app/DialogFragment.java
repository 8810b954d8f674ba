// Stand-in for the AndroidX DialogFragment: the platform DialogFragment.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
}
