/*
 * Declares the app's Room database over five entities: playlists, their channels, recordings, the
 * paid flag and sport event reminders. Each table gets one abstract DAO getter, which Room
 * implements.
 */
package iptvapp.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import iptvapp.database.sport.db.EventNotification;
import iptvapp.database.sport.db.EventsNotificationsDao;

/**
 * Version 1 with exportSchema false: Room writes no schema file for this version.
 */
@Database(
        entities = {IpTvFile.class, ChannelItem.class, VideoItem.class, Prem.class, EventNotification.class},
        version = 1,
        exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract IpTvFileDao ipTvFileDao();

    public abstract ChannelDao channelDao();

    public abstract VideoDao videoDao();

    public abstract PremDao premDao();

    public abstract EventsNotificationsDao eventsNotificationsDao();
}
