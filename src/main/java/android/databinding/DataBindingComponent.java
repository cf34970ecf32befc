package android.databinding;

/**
 * The component interface that the data binding compiler normally generates. The app declares no
 * binding adapters of its own, so it has no getters.
 */
public interface DataBindingComponent {
}
