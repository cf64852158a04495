/*
 * Declares realmGet$/realmSet$ accessor pairs for a chat info record, and implementers read and
 * write each property only through them. lastMessage links to a ChatInfoItem object. newMessages,
 * sticky and abuser are boxed types that can carry null.
 */
package io.realm;

import com.evvadex.skinswipe.model.chat.ChatInfoItem;

public interface ChatInfoRealmInterface {
    public String realmGet$steamId();
    public void realmSet$steamId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public ChatInfoItem realmGet$lastMessage();
    public void realmSet$lastMessage(ChatInfoItem value);
    public Integer realmGet$newMessages();
    public void realmSet$newMessages(Integer value);
    public Boolean realmGet$sticky();
    public void realmSet$sticky(Boolean value);
    public Boolean realmGet$abuser();
    public void realmSet$abuser(Boolean value);
}
