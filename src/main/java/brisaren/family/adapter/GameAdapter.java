/*
 * Shows each game in a list as one RecyclerView row whose TextView holds the game's name. Tapping
 * a row first stores that game's id, as a string, in the static Const.GameID, and only then starts
 * SplashScreen. The next screen therefore learns which game was chosen from that shared field, not
 * from the Intent.
 */
package brisaren.family.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import brisaren.family.R;
import brisaren.family.activity.Const;
import brisaren.family.activity.SplashScreen;
import brisaren.family.model.GamesBean;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.RecyclerViewHolder> {

    /**
     * Used to start SplashScreen when a row is tapped, so it must be a context that can start
     * activities.
     */
    Context context;
    List<GamesBean> gamesBeans;


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView txtGame;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            txtGame = itemView.findViewById(R.id.txtGame);
        }
    }

    // Constructor
    public GameAdapter(Context context, List<GamesBean> gamesBeans) {
        this.context = context;
        this.gamesBeans = gamesBeans;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.game_list, parent, false);
        return new RecyclerViewHolder(view);
    }

    // Event Handling
    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // Get element from your dataset at this position

        final GamesBean bean = gamesBeans.get(position);

        holder.txtGame.setText(bean.getName());
        // The listener is set again on every bind because holders are recycled; the lambda
        // captures the bean for this position.
        holder.txtGame.setOnClickListener(view -> {
            // This throws if the bean's id is null.
            Const.GameID = bean.getId().toString();
            context.startActivity(new Intent(context,SplashScreen.class));
        });


    }

    // Method that returns the number of items we have
    @Override
    public int getItemCount() {

        return gamesBeans.size();

    }

}
