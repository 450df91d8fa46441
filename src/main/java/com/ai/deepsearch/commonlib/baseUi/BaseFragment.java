/*
 * Runs lazyLoad once, on the first visible hint that arrives after a subclass calls
 * onViewPrepared.
 */
package com.ai.deepsearch.commonlib.baseUi;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    private boolean viewPrepared;
    private boolean dataLoaded;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void onViewPrepared(){
        viewPrepared = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && viewPrepared){
            loadData();
        }
    }

    /**
     * dataLoaded is set only after lazyLoad returns, so if it throws, a later visibility change
     * retries it.
     */
    private void loadData(){
        if(!dataLoaded){
            lazyLoad();
            dataLoaded = true;
        }
    }

    protected void lazyLoad() {

    }
}
