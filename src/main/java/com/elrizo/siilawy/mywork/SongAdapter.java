/*
 * Binds a list of Song to song_row views and forwards a row's taps to the OnItemClickListener the
 * screen sets. filterList swaps the whole list and setPlayedSong changes the marked row; both
 * rebind every row. Rows look up their song by adapter position when clicked, so clicks follow
 * whatever list is current.
 */
package com.elrizo.siilawy.mywork;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elrizo.siilawy.R;
import com.elrizo.siilawy.databinding.SongRowBinding;
import com.elrizo.siilawy.mywork.model.Song;

import java.util.List;

/**
 * The song list. In mode 1 (the favourites) a row's icon button deletes its song; in the full list
 * it adds it to the favourites. The row of the song that is playing is marked.
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongViewHolder> {
    private final Context context;
    /**
     * filterList stores the list reference the caller passes, so later changes to that list show
     * up on the next rebind.
     */
    private List<Song> songs;
    private final int mode;
    /**
     * Must be set before any row is clicked; the click handlers call it without a null check.
     */
    private OnItemClickListener listener;
    /**
     * Compared by name, not by identity, so a Song rebuilt from the database still marks the row
     * of the same song.
     */
    private Song playedSong;

    public SongAdapter(Context context, List<Song> songs, int mode) {
        this.context = context;
        this.songs = songs;
        this.mode = mode;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public Song getSongAt(int position) {
        return songs.get(position);
    }

    public void setPlayedSong(Song song) {
        playedSong = song;
        notifyDataSetChanged();
    }

    public void filterList(List<Song> list) {
        songs = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SongViewHolder(SongRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SongViewHolder holder, int position) {
        Song song = songs.get(position);
        holder.binding.textViewSongTitle.setText(song.getTitle());
        holder.binding.iconFav.setImageResource(mode == 1 ? R.drawable.ic_delete : R.drawable.ic_fav);
        // Example: with song2 playing, only the row named "song2" gets the silver background.
        // Every other row is set back to transparent, which matters because a recycled holder
        // keeps the colour of the row it showed before.
        boolean played = playedSong != null && playedSong.getName().equals(song.getName());
        holder.binding.songContainer.setBackgroundColor(played
                ? ContextCompat.getColor(context, R.color.colorSilver) : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    class SongViewHolder extends RecyclerView.ViewHolder {
        final SongRowBinding binding;

        SongViewHolder(SongRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read at click time rather than kept from binding, so the song stays
            // right after the list changes; the whole row and its play button both play the song.
            binding.getRoot().setOnClickListener(v -> listener.onItemClick(getSongAt(getAdapterPosition())));
            binding.buttonPlay.setOnClickListener(v -> listener.onItemClick(getSongAt(getAdapterPosition())));
            binding.iconFav.setOnClickListener(v -> listener.addDeleteSong(getSongAt(getAdapterPosition())));
        }
    }
}
