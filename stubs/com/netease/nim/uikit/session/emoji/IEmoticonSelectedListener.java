// Stand-in for NIM UIKit's IEmoticonSelectedListener (com.netease.nim.uikit.session.emoji), NetEase's
// chat UI library that was never published: hears what the emoji picker picked.
package com.netease.nim.uikit.session.emoji;

/**
 * Hears a picked emoji (its text, or "/DEL" for the delete key) or sticker.
 */
public interface IEmoticonSelectedListener {

    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
