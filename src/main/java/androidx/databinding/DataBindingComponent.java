package androidx.databinding;

/**
 * The app's binding component. All binding adapters here are static, so it has no members.
 */
public interface DataBindingComponent {
}
