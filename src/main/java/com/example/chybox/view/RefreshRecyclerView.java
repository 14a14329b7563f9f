/*
 * A SmartRefreshLayout with one RecyclerView added as its content, to which the layout manager and
 * adapter are forwarded. setRefreshListener turns both pull gestures into the screen's two
 * callbacks and sets refreshing; endRefrsh clears it, finishes both animations and decides whether
 * load-more stays on. RefreshAdapter takes its rows from an AdapterListener, but while flagged
 * empty it replaces them all with one no_data row.
 */
package com.example.chybox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chybox.databinding.NoDataBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A list with pull-to-refresh (header) and load-more (footer). The screen asks for data in its
 * RefreshListener and reports the end with endRefrsh; RefreshAdapter shows a no_data row when the
 * screen says the list is empty.
 */
public class RefreshRecyclerView extends SmartRefreshLayout {

    public interface RefreshListener {
        void OnRefeshHeader();

        void OnRefeshFooter();
    }

    public interface RefreshViewHolder<T> {
        void onBindItem(T item);
    }

    private final RecyclerView recyclerView;
    /**
     * True from the start of a header or footer pull until endRefrsh.
     */
    private boolean refreshing;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces any earlier listener, so only one pair of screen callbacks is active.
     */
    public void setRefreshListener(final RefreshListener listener) {
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Set before calling the screen, so getRefreshing is already true while it starts
                // its request.
                refreshing = true;
                listener.OnRefeshHeader();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshing = true;
                listener.OnRefeshFooter();
            }
        });
    }

    /** Whether a pull (header or footer) is waiting for its data. */
    public boolean getRefreshing() {
        return refreshing;
    }

    /** Ends the pull; hasMore keeps load-more offered for the next page. */
    public void endRefrsh(boolean hasMore) {
        refreshing = false;
        // Both are finished because endRefrsh is not told which pull ended.
        finishRefresh();
        finishLoadMore();
        // false turns load-more off after the last page; a later endRefrsh must pass true to offer
        // it again.
        setEnableLoadMore(hasMore);
    }

    /**
     * Holders for real rows are VH from the listener, but the no_data holder is a plain
     * ViewHolder, so the adapter is typed on the base class.
     */
    public static class RefreshAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public interface AdapterListener<VH> {
            int getViewCount();

            int getViewType(int position);

            int onGetViewHolderLayout(int viewType);

            VH onCreateViewHolder(View itemView, int viewType);

            void onBindViewHolder(VH holder, int position);
        }

        /**
         * -1 is reserved for the no_data row, so the listener's view types must not use it.
         */
        private static final int TYPE_EMPTY = -1;
        private final AdapterListener<VH> listener;
        /**
         * Set only through notifyDataSetChanged(boolean); while true, the listener's count and
         * types are ignored.
         */
        private boolean empty;

        public RefreshAdapter(AdapterListener<VH> listener) {
            this.listener = listener;
        }

        /** Reloads the rows; an empty list shows one no_data row. */
        public void notifyDataSetChanged(boolean empty) {
            // With empty true the count is 1 with type -1, whatever getViewCount returns; false
            // goes back to the listener's rows.
            this.empty = empty;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return empty ? 1 : listener.getViewCount();
        }

        @Override
        public int getItemViewType(int position) {
            return empty ? TYPE_EMPTY : listener.getViewType(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_EMPTY) {
                // An anonymous subclass, because ViewHolder is abstract.
                return new RecyclerView.ViewHolder(NoDataBinding.inflate(inflater, parent, false).getRoot()) {
                };
            }
            // The listener gives a layout id per type, which is inflated into the parent without
            // attaching, and the listener then wraps it in its holder.
            View itemView = inflater.inflate(listener.onGetViewHolderLayout(viewType), parent, false);
            return listener.onCreateViewHolder(itemView, viewType);
        }

        /**
         * The cast is unchecked: every holder bound outside the empty state came from the
         * listener, so it is a VH.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (!empty) {
                // The no_data row has nothing to bind.
                listener.onBindViewHolder((VH) holder, position);
            }
        }
    }
}
