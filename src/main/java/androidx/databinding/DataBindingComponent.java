package androidx.databinding;

/**
 * What the databinding compiler would generate: the component the binding constructors take. No
 * binding adapters are used, so it is empty.
 */
public interface DataBindingComponent {
}
