package androidx.databinding;

/**
 * Generated per app by the data binding compiler, with one getter per class holding instance
 * {@code @BindingAdapter}s. The app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
