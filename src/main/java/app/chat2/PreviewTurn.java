/*
 * Pairs a prompt with its answer as a value type whose equality, hash and text form all depend on
 * both strings.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

/** A short prompt→answer preview. */
public final class PreviewTurn {
    public final String prompt;
    public final String answer;

    public PreviewTurn(String prompt, String answer) {
        this.prompt = prompt;
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreviewTurn)) {
            return false;
        }
        PreviewTurn other = (PreviewTurn) o;
        // areEqual accepts null on either side and treats two nulls as equal.
        if (!Intrinsics.areEqual(prompt, other.prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(answer, other.answer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is prompt.hashCode() * 31 + answer.hashCode(), so swapping prompt and answer
        // generally changes it.
        int i = prompt.hashCode() * 31;
        return answer.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The output reads like "PreviewTurn(prompt=Hi, answer=Hello)".
        return "PreviewTurn(prompt=" + prompt + ", answer=" + answer + ")";
    }
}
