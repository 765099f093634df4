/*
 * Caches video intro rows in a local table. The list overload replaces the whole table by clearing
 * it and then inserting or updating each model. The readers return all rows ordered by episode id
 * or a single row by id, and return null on any SQL error.
 */
package com.garrivik.nine.data.local.dao;

import com.j256.ormlite.table.TableUtils;
import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;
import com.garrivik.nine.data.local.BaseDao;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class VideoIntroDao extends BaseDao {

    @Inject
    public VideoIntroDao() {

    }

    public void saveVideoIntro(VideoIntroModel introModel) {
        try {
            getHelper().getVideoIntroDao().createOrUpdate(introModel);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void saveVideoIntro(List<VideoIntroModel> videoList) {
        // Clearing runs even for a null list, which leaves the table empty. Each model is then
        // written on its own, with no enclosing transaction.
        clear();
        if (videoList != null) {
            for (VideoIntroModel model : videoList) {
                saveVideoIntro(model);
            }
        }
    }

    /**
     * 获得全部剧集列表
     *
     * @return 剧集列表
     */
    public List<VideoIntroModel> getAllEpisodeList() {
        try {
            // false selects descending order, so the highest episode_id comes first; callers must
            // handle null on error as well as an empty list.
            return getHelper().getVideoIntroDao().queryBuilder().orderBy("episode_id", false).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获得指定id剧集详情
     *
     * @param episodeId 剧集id
     * @return 剧集详情
     */
    public VideoIntroModel getEpisodeDetailById(int episodeId) {
        try {
            // queryForId also returns null when no row has this id, so null alone doesn't tell a
            // miss from an error.
            return getHelper().getVideoIntroDao().queryForId(episodeId);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void clear() {
        try {
            // Any SQLException is dropped here, so saveVideoIntro(List) goes on inserting even if
            // clearing did not happen.
            TableUtils.clearTable(getHelper().getConnectionSource(), VideoIntroModel.class);
        } catch (SQLException e) {
        }
    }
}
