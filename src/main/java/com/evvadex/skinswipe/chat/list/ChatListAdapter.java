package com.evvadex.skinswipe.chat.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.chat.ChatInfoItem;
import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.util.DateFormatsKt;
import com.evvadex.skinswipe.util.DateParser;
import com.evvadex.skinswipe.util.ImageViewExtensionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of the chat list: section titles (ChatsTitle) and chats (ChatItem) in the order they were
 * added. A chat is addressed by its room name; the room open on screen gets no unread count.
 */
public final class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CHAT = 1;

    private final List<Object> items = new ArrayList<>();

    private Function1<? super ChatItem, Unit> onChatClickListener = chat -> Unit.INSTANCE;

    private String steamId;

    private String currentRoom;

    @Inject
    public ChatListAdapter() {
    }

    public final void setOnChatClickListener(Function1<? super ChatItem, Unit> listener) {
        this.onChatClickListener = listener;
    }

    /**
     * The user's own steam id: the last message of a chat is marked as one's own when it matches.
     */
    public final void setSteamId(String steamId) {
        this.steamId = steamId;
        notifyDataSetChanged();
    }

    /**
     * The room now open, or null when no room is open. Its unread count is cleared.
     */
    public final void setCurrentRoom(String room) {
        this.currentRoom = room;
        if (room != null) {
            clearUnread(room);
        }
    }

    public final void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public final void addTitle(ChatsTitle title) {
        items.add(title);
        notifyItemInserted(items.size() - 1);
    }

    public final void addChats(List<? extends ChatItem> chats) {
        int start = items.size();
        items.addAll(chats);
        notifyItemRangeInserted(start, chats.size());
    }

    public final void clearUnread(String room) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof ChatItem && Objects.equals(((ChatItem) item).getName(), room)) {
                ((ChatItem) item).setNewMessages(0);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Removes every chat with the partner of this steam id.
     */
    public final void removeRoom(String partnerSteamId) {
        Iterator<Object> iterator = items.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof ChatItem && Objects.equals(((ChatItem) item).getSteamId(), partnerSteamId)) {
                iterator.remove();
                removed = true;
            }
        }
        if (removed) {
            notifyDataSetChanged();
        }
    }

    /**
     * A new message becomes the last message of its room; it counts as unread unless the room is
     * open.
     */
    public final void updateChatInfo(ChatInfoItem info) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof ChatItem && Objects.equals(((ChatItem) item).getName(), info.getRoom())) {
                ChatItem chat = (ChatItem) item;
                chat.setLastMessage(info);
                chat.setMessage(info.getMessage());
                chat.setUpdatedAt(info.getDate());
                if (!Objects.equals(currentRoom, info.getRoom())) {
                    Integer unread = chat.getNewMessages();
                    chat.setNewMessages((unread != null ? unread : 0) + 1);
                }
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof ChatsTitle ? TYPE_TITLE : TYPE_CHAT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TITLE) {
            return new TitleViewHolder(inflater.inflate(R.layout.item_chats_title, parent, false));
        }
        return new ChatViewHolder(inflater.inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind((ChatsTitle) item);
        } else {
            ((ChatViewHolder) holder).bind((ChatItem) item);
        }
    }

    static final class TitleViewHolder extends RecyclerView.ViewHolder {
        TitleViewHolder(View itemView) {
            super(itemView);
        }

        void bind(ChatsTitle title) {
            ((FontTextView) itemView.findViewById(R.id.textViewChatsTitle)).setText(title.getTitle());
        }
    }

    final class ChatViewHolder extends RecyclerView.ViewHolder {
        ChatViewHolder(View itemView) {
            super(itemView);
        }

        void bind(final ChatItem chat) {
            ImageViewExtensionsKt.loadImage((CircleImageView) itemView.findViewById(R.id.imageViewChatAvatar), chat.getAvatar());
            ((FontTextView) itemView.findViewById(R.id.textViewChatName)).setText(chat.getUserName());
            ChatInfoItem last = chat.getLastMessage();
            String text = last != null ? last.getMessage() : chat.getMessage();
            if (last != null && steamId != null && steamId.equals(last.getSteamId())) {
                text = itemView.getContext().getString(R.string.chats_own_message, text);
            }
            ((FontTextView) itemView.findViewById(R.id.textViewChatMessage)).setText(text);
            // As the chat's messages show their dates: the time for today, else the day.
            Date updated = chat.getUpdatedAt() != null ? DateParser.parse(chat.getUpdatedAt()) : null;
            ((FontTextView) itemView.findViewById(R.id.textViewChatDate)).setText(updated != null ? DateFormatsKt.getDateForChat(updated) : "");
            Integer unread = chat.getNewMessages();
            FontTextView unreadView = itemView.findViewById(R.id.textViewChatUnread);
            boolean hasUnread = unread != null && unread > 0 && !Objects.equals(currentRoom, chat.getName());
            unreadView.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
            unreadView.setText(hasUnread ? String.valueOf(unread) : null);
            itemView.setOnClickListener(v -> onChatClickListener.invoke(chat));
        }
    }
}
