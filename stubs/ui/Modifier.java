// Stand-in for Compose UI's Modifier (name used by the app's code: ui.Modifier); every modifier value implements it.
package ui;

public interface Modifier extends V.o_2 {
    ModifierCompanion Companion = (ModifierCompanion) V.o_2.Companion;
}
