// Stand-in for androidx.lifecycle.ViewModelProvider (lifecycle-viewmodel): gets a view model from a store,
// creating it once with the factory. The default factory builds an AndroidViewModel subclass through its
// (Application) constructor, and any other view model through its no-argument constructor.
package androidx.lifecycle;

import android.app.Application;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras);
    }

    public static class AndroidViewModelFactory implements Factory {
        private final Application application;

        public AndroidViewModelFactory(Application application) {
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            Application app = application;
            if (app == null && extras != null) {
                app = (Application) extras.get(CreationExtras.APPLICATION_KEY);
            }
            try {
                if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                    if (app == null) {
                        // This stub throws IllegalStateException when no Application is found,
                        // while androidx throws IllegalArgumentException.
                        throw new IllegalStateException("no Application to create " + modelClass.getName());
                    }
                    return modelClass.getConstructor(Application.class).newInstance(app);
                }
                return modelClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    private final ViewModelStore store;
    private final Factory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass);
    }

    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        synchronized (store) {
            ViewModel existing = store.get(key);
            if (modelClass.isInstance(existing)) {
                return modelClass.cast(existing);
            }
            // The extras go to the factory unchanged; androidx's provider first copies them and
            // adds the key under VIEW_MODEL_KEY.
            T created = factory.create(modelClass, extras);
            store.put(key, created);
            return created;
        }
    }
}
