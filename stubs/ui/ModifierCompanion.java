// Stand-in for Compose UI's Modifier.Companion (name used by the app's code: ui.ModifierCompanion); V.l_2, the empty modifier, implements it.
package ui;

public interface ModifierCompanion extends Modifier {
}
