/*
 * Static hook that takes a message and a target view but does nothing with either.
 */
package chat;

import com.qiyukf.unicorn.g.k_2;
import com.qiyukf.unicorn.ui.a.b_2;

public abstract class ChatMessageHelper {
    public static void handleChatMessage(k_2 data, b_2 target) {
    }
}
