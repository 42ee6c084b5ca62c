package androidx.databinding;

/**
 * What the data-binding compiler generates into an app: the component that hands bindings their
 * instance binding adapters. The app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
