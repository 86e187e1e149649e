package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Grid of recent status images; the other story tabs override files() and source().
 */
public class RecentImagesFragment extends Fragment {
    public StatusAdapter adapter;

    public ArrayList<String> files() {
        return StatusFileHolder.imageFiles;
    }

    public String source() {
        return "Recent";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new StatusAdapter(getActivity(), files());
        adapter.source = source();
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The holder list may have been replaced or changed on another screen (viewer, StatusSaverActivity).
        adapter.list = files();
        adapter.notifyDataSetChanged();
    }
}
