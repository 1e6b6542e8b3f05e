// Stand-in for Compose UI's Modifier (name used by the app's code: modifier.Modifier); every modifier value implements it.
package modifier;

public interface Modifier extends ui.Modifier {
    ModifierCompanion Companion = (ModifierCompanion) V.o_2.Companion;
}
