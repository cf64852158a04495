package com.evvadex.skinswipe.intersection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.ItemListAdapter;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.util.ImageViewExtensionsKt;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Rows of the people list: avatar, name and how many items the person has.
 */
final class PeopleAdapter extends ItemListAdapter<Intersection, PeopleAdapter.PersonViewHolder> {

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people, parent, false);
        return new PersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, int position) {
        holder.bind(getItems().get(position));
    }

    static final class PersonViewHolder extends RecyclerView.ViewHolder {
        PersonViewHolder(View itemView) {
            super(itemView);
        }

        void bind(Intersection person) {
            ImageViewExtensionsKt.loadImage((CircleImageView) itemView.findViewById(R.id.imageViewPersonAvatar), person.getAvatar());
            ((FontTextView) itemView.findViewById(R.id.textViewPersonName)).setText(person.getPersonaname());
            Integer count = person.getAllSkinsCount();
            int skins = count != null ? count : 0;
            ((FontTextView) itemView.findViewById(R.id.textViewPersonSkins)).setText(
                    itemView.getResources().getQuantityString(R.plurals.news_auction_created, skins, skins));
        }
    }
}
