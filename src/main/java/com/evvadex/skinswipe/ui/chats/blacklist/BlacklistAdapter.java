/*
 * Renders the blacklist as a RecyclerView list whose row 0 is a title and whose other rows are
 * blocked persons, each with an avatar, a name, a skins count and an unblock button. The activity
 * supplies the title, the person list and two callbacks. Holders copy the callbacks when they are
 * created; a tap on the unblock button reports the whole ChatItem, and a tap on the avatar reports
 * its steamId. Every data change calls notifyDataSetChanged, which redraws every row.
 */
package com.evvadex.skinswipe.ui.chats.blacklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.chat.list.ChatsTitle;
import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.util.ImageViewExtensionsKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BlacklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; any other
     * value there throws.
     */
    private static final int TYPE_PERSON = 1;
    private static final int TYPE_TITLE = 0;
    private ChatsTitle chatsTitle;
    /**
     * The defaults are do-nothing callbacks, so taps made before the activity sets real ones are
     * ignored rather than failing.
     */
    private Function1<? super ChatItem, Unit> onUnblockClick = NoOpItemClick.INSTANCE;
    private Function1<? super String, Unit> onUserClick = NoOpUserClick.INSTANCE;
    /**
     * The adapter's own copy of the rows; persons.get(i) is shown at adapter position i + 1.
     */
    private final List<ChatItem> persons = new ArrayList();

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class PersonViewHolder extends RecyclerView.ViewHolder {
        /**
         * Captured when the holder is created, so a later setOnUnblockClick on the adapter does
         * not reach holders that already exist.
         */
        private final Function1<ChatItem, Unit> onUnblockPersonClick;
        private Function1<? super String, Unit> onUserClick;

        public PersonViewHolder(View view, Function1<? super ChatItem, Unit> onUnblockPersonClickListener, Function1<? super String, Unit> onUserClickListener) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            Intrinsics.checkParameterIsNotNull(onUnblockPersonClickListener, "onUnblockPersonClickListener");
            Intrinsics.checkParameterIsNotNull(onUserClickListener, "onUserClickListener");
            this.onUnblockPersonClick = (Function1<ChatItem, Unit>) onUnblockPersonClickListener;
            this.onUserClick = onUserClickListener;
        }

        public static final Function1 access$getOnUnblockPersonClick$p(PersonViewHolder personViewHolder) {
            return personViewHolder.onUnblockPersonClick;
        }

        public static final Function1 access$getOnUserClick$p(PersonViewHolder personViewHolder) {
            return personViewHolder.onUserClick;
        }

        /**
         * Sets every child view and re-attaches both click listeners on each bind, so a recycled
         * holder always reports the item it currently shows.
         */
        public final void bind(final ChatItem chatItem) {
            Intrinsics.checkParameterIsNotNull(chatItem, "chatItem");
            View view = this.itemView;
            CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.imageViewAvatar);
            Intrinsics.checkExpressionValueIsNotNull((Object) circleImageView, "imageViewAvatar");
            ImageViewExtensionsKt.loadImage(circleImageView, chatItem.getAvatar());
            TextView textView = (TextView) view.findViewById(R.id.textViewName);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "textViewName");
            String userName = chatItem.getUserName();
            if (userName == null) {
                userName = "";
            }
            textView.setText(userName);
            FontTextView fontTextView = (FontTextView) view.findViewById(R.id.textViewSkinsCount);
            Intrinsics.checkExpressionValueIsNotNull((Object) fontTextView, "textViewSkinsCount");
            Context context = view.getContext();
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
            // The skins count both selects the plural form for the current locale and fills the
            // string's format argument.
            fontTextView.setText(context.getResources().getQuantityString(R.plurals.news_auction_created, chatItem.getAllSkinsCount(), new Object[]{Integer.valueOf(chatItem.getAllSkinsCount())}));
            ((TextView) view.findViewById(R.id.textViewUnblock)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    PersonViewHolder.access$getOnUnblockPersonClick$p(PersonViewHolder.this).invoke(chatItem);
                }
            });
            ((CircleImageView) view.findViewById(R.id.imageViewAvatar)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    // Avatar taps are dropped when the item has no steamId, so the user callback
                    // never receives null.
                    String steamId = chatItem.getSteamId();
                    if (steamId != null) {
                        PersonViewHolder.access$getOnUserClick$p(PersonViewHolder.this).invoke(steamId);
                    }
                }
            });
        }
    }

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
        }

        /**
         * Until setChatsTitle is called, chatsTitle is null and the title text is cleared.
         */
        public final void bindTitle(ChatsTitle chatsTitle) {
            FontTextView fontTextView = (FontTextView) this.itemView.findViewById(R.id.textViewTitle);
            Intrinsics.checkExpressionValueIsNotNull((Object) fontTextView, "textViewTitle");
            fontTextView.setText(chatsTitle != null ? chatsTitle.getTitle() : null);
        }
    }

    /**
     * With 3 persons the list has 4 rows; with none it still shows the title row.
     */
    @Override
    public int getItemCount() {
        // One extra row for the title
        return this.persons.size() + 1;
    }

    /**
     * List.remove drops only the first element equal to the argument; if none matches, the list is
     * unchanged but every row still redraws.
     */
    public final void removePerson(ChatItem unblockPerson) {
        Intrinsics.checkParameterIsNotNull(unblockPerson, "unblockPerson");
        this.persons.remove(unblockPerson);
        notifyDataSetChanged();
    }

    public final void setChatsTitle(ChatsTitle chatsTitle) {
        Intrinsics.checkParameterIsNotNull(chatsTitle, "chatsTitle");
        this.chatsTitle = chatsTitle;
        notifyDataSetChanged();
    }

    /**
     * Copies the given list into persons, so later changes to the caller's list do not affect the
     * adapter.
     */
    public final void setPersons(List<? extends ChatItem> list) {
        Intrinsics.checkParameterIsNotNull(list, "persons");
        this.persons.clear();
        this.persons.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Reaches only holders created after this call; setupViews calls it right after attaching the
     * adapter.
     */
    public final void setOnUnblockClick(Function1<? super ChatItem, Unit> onUnblockClick) {
        Intrinsics.checkParameterIsNotNull(onUnblockClick, "<set-?>");
        this.onUnblockClick = onUnblockClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the title, even when there are no persons.
        return position == 0 ? TYPE_TITLE : TYPE_PERSON;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_TITLE) {
            View inflate = from.inflate(R.layout.item_blacklist_title, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "inflater.inflate(R.layou\u2026ist_title, parent, false)");
            holder = new TitleViewHolder(inflate);
        } else if (viewType == TYPE_PERSON) {
            View inflate2 = from.inflate(R.layout.item_blacklist_person, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull((Object) inflate2, "inflater.inflate(R.layou\u2026st_person, parent, false)");
            // Passes the callbacks current at this moment; see the holder's fields.
            holder = new PersonViewHolder(inflate2, this.onUnblockClick, this.onUserClick);
        } else {
            throw new IllegalArgumentException("Unknown View Type");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The casts rely on getItemViewType using the same position rule. A position p above 0
        // binds persons[p - 1], so position 2 shows the second person.
        if (position == 0) {
            ((TitleViewHolder) holder).bindTitle(this.chatsTitle);
        } else {
            ((PersonViewHolder) holder).bind((ChatItem) this.persons.get(position - 1));
        }
    }

    /**
     * Like setOnUnblockClick, this must run before holders are created in order to reach them.
     */
    public final void setOnUserClick(Function1<? super String, Unit> onUserClick) {
        Intrinsics.checkParameterIsNotNull(onUserClick, "<set-?>");
        this.onUserClick = onUserClick;
    }
}
