package androidx.databinding;

/**
 * The component interface the data-binding compiler generates into the app. No layout uses an
 * instance binding adapter, so it has no members.
 */
public interface DataBindingComponent {
}
