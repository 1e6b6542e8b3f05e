// Stand-in for androidx.lifecycle.ViewModelLazy (name used by the app's code: viewmodel.ViewModelLazy): on first
// getValue, asks the producers for the store, factory and extras and gets the view model from the store, creating it
// once through the factory.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelLazy implements Lazy<Object> {
    private final KClass<?> modelClass;
    private final c2.a_2 storeProducer;
    private final c2.a_2 factoryProducer;
    private final c2.a_2 extrasProducer;
    private ViewModel cached;

    public ViewModelLazy(KClass<?> modelClass, c2.a_2 storeProducer, c2.a_2 factoryProducer, c2.a_2 extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getValue() {
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.a();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.a();
            CreationExtras extras = (CreationExtras) extrasProducer.a();
            Class<? extends ViewModel> javaClass = (Class<? extends ViewModel>) JvmClassMappingKt.getJavaClass(modelClass);
            cached = new ViewModelProvider(store, factory, extras).get(javaClass);
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
