/*
 * Holds the suspended local state of ChatViewModel.tuneDecodeThreads between resumptions; the
 * saved fields keep its locals, and label records where it stopped. On resumption, invokeSuspend
 * stores the result and sets the sign bit of label. It then calls tuneDecodeThreads again with
 * this object so that the call continues from the saved point instead of starting over.
 */
package app.chat2;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class TuneThreadsContinuation extends ContinuationImpl {
   public ChatViewModel savedViewModel;
   public String savedText;
   public Ref.IntRef savedRef;
   public Ref.DoubleRef savedValueRef;
   public Iterator savedIterator;
   public int savedInt0;
   public int savedInt1;
   public int savedInt2;
   public Object result;
   public int label;
   public final ChatViewModel viewModel;

   public TuneThreadsContinuation(ChatViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.tuneDecodeThreads(null, this);
   }
}
