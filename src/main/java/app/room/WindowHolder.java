package app.room;

import android.view.Window;

import emoji.EmojiMetadata;

import util.collections.Scope;

/**
 * Ties a Window to its owner and scope. All three references are fixed at construction.
 */
public final class WindowHolder {
    public final EmojiMetadata owner;
    public final Window window;
    public final Scope scope;


    public WindowHolder(EmojiMetadata owner, Window window, Scope scope) {
        this.owner = owner;
        this.window = window;
        this.scope = scope;
    }
}
