package androidx.databinding;

/**
 * The component interface the data-binding compiler generates; the app binds no adapters, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
