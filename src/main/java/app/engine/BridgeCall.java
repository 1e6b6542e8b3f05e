/*
 * Runs a voice operation on the bridge handle. Opcode 0 speaks the text with the option, every
 * other opcode transcribes, and the bridge's result is returned as is.
 */
package app.engine;

import com.rendarix.engine.RendarixBridge;

public final class BridgeCall implements c2.c_2 {
    /**
     * Only 0 is told apart; any other value selects transcription.
     */
    public final int opcode;
    public final String text;
    public final String option;

    public BridgeCall(int opcode, String text, String option) {
        this.opcode = opcode;
        this.text = text;
        this.option = option;
    }

    @Override
    public final Object k(Object it) {
        switch (this.opcode) {
            case 0:
                RendarixBridge rt = (RendarixBridge) it;
                return RendarixBridge.voiceSpeak(rt.handle, this.text, this.option);
            default:
                RendarixBridge rt2 = (RendarixBridge) it;
                return RendarixBridge.voiceTranscribe(rt2.handle, this.text, this.option);
        }
    }
}
