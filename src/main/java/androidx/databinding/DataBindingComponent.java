package androidx.databinding;

/**
 * Made by the data-binding compiler in the application module, next to DataBinderMapperImpl.
 * DataBindingUtil, ViewDataBinding and the binding classes take it as a parameter. No binding
 * adapter of the app or of databinding-adapters is an instance method, so it has no getters.
 */
public interface DataBindingComponent {
}
