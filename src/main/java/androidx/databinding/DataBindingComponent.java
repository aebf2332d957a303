package androidx.databinding;

/**
 * The app's binding component: the binding compiler generates this interface with a getter for
 * each instance binding adapter. The app declares no instance adapters, so it has no members.
 */
public interface DataBindingComponent {
}
