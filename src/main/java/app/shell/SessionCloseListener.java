/*
 * Closes one terminal session when its close control is clicked: the clicked view's tag holds the
 * session's list position, and the session there is finished before the adapter redraws.
 */
package app.shell;

import android.view.View;

import com.termoneplus.SessionListAdapter;

import jackpal.androidterm.emulatorview.TermSession;

public final class SessionCloseListener implements View.OnClickListener {
    public final SessionListAdapter adapter;

    public SessionCloseListener(SessionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        int position = (Integer) v.getTag();
        SessionListAdapter sessionListAdapter = adapter;
        TermSession session = null;
        // Any failure to fetch the entry, such as a stale position, leaves session null, so the
        // click does nothing.
        try {
            session = (TermSession) sessionListAdapter.sessions.get(position);
        } catch (Exception ignored) {
        }
        if (session != null) {
            session.finish();
            sessionListAdapter.notifyDataSetChanged();
        }
    }
}
