// Stand-in for Compose foundation's LazyItemScope (name used by the app's code: lazy.LazyItemScope); t.c_2 implements it.
package lazy;

public interface LazyItemScope {
}
