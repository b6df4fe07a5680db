package androidx.databinding;

/**
 * The app's binding adapters are all static, so no instance adapter is needed here.
 */
public interface DataBindingComponent {
}
