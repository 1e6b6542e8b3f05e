/*
 * Holds the saved locals and resume label for one suspended ChatViewModel.loadHistory call; m
 * records the resumed result and re-enters loadHistory with this same object.
 */
package app.chat2;

import java.io.Serializable;

/** Continuation state of ChatViewModel.loadHistory. */
public final class LoadHistoryContinuation extends W1.c_2 {
    public ChatViewModel savedViewModel;
    public String savedText;
    public Object savedValue;
    public Serializable savedSerializable;
    public Object result;
    public int label;
    public final ChatViewModel viewModel;

    public LoadHistoryContinuation(ChatViewModel viewModel, W1.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Sets the label's top bit before re-entry and leaves the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadHistory(null, this);
    }
}
