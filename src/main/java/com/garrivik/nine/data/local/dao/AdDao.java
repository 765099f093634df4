/*
 * Persists and loads ad entities of six kinds through the DatabaseHelper's per-type DAOs, and each
 * of those rows may carry one AdContentEntity kept in its own table and linked by ad_id. Saves
 * write the parent first and then its content; loads query the parent table and then fill each
 * row's content with one extra query per row. Every method catches the database exception, prints
 * the stack trace and carries on, so callers see failures only as missing rows, an empty list or
 * null.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.biz.ad.bean.entity.AdChatEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdContentEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdDiscoveryEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdEpisodeDetailEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentBbsEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentEntity;
import com.garrivik.nine.biz.ad.bean.entity.AdStartEntity;
import com.garrivik.nine.data.local.BaseDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdDao extends BaseDao {

    @Inject
    public AdDao() {
    }

    /**
     * ifNotExists picks the write mode: true calls createIfNotExists, false calls createOrUpdate.
     * Any attached content is then saved with the same mode. Both writes share one try block, so
     * if the parent write throws, the content write is skipped.
     */
    public void saveAdStart(AdStartEntity entity, boolean ifNotExists){
        try {
            if (ifNotExists) {
                getHelper().getAdStartEntityDao().createIfNotExists(entity);
            } else {
                getHelper().getAdStartEntityDao().createOrUpdate(entity);
            }
            if (entity.getAd_content() != null) {
                AdContentEntity adContentEntity = entity.getAd_content();
                // Stamping the parent's ad_id is what ties the content row to this ad for
                // getAdContentEntity; without it the content would keep whatever ad_id it arrived
                // with.
                adContentEntity.setAd_id(entity.getAd_id());
                saveAdContent(adContentEntity, ifNotExists);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parent-then-content save as saveAdStart, for AdMomentEntity rows.
     */
    public void saveAdMoment(AdMomentEntity entity, boolean ifNotExists){
        try {
            if (ifNotExists) {
                getHelper().getAdMomentEntityDao().createIfNotExists(entity);
            } else {
                getHelper().getAdMomentEntityDao().createOrUpdate(entity);
            }
            if (entity.getAd_content() != null) {
                AdContentEntity adContentEntity = entity.getAd_content();
                adContentEntity.setAd_id(entity.getAd_id());
                saveAdContent(adContentEntity, ifNotExists);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parent-then-content save as saveAdStart, for AdDiscoveryEntity rows.
     */
    public void saveAdDiscovery(AdDiscoveryEntity entity, boolean ifNotExists) {
        try {
            if (ifNotExists) {
                getHelper().getAdDiscoveryEntityDao().createIfNotExists(entity);
            } else {
                getHelper().getAdDiscoveryEntityDao().createOrUpdate(entity);
            }
            if (entity.getAd_content() != null) {
                AdContentEntity adContentEntity = entity.getAd_content();
                adContentEntity.setAd_id(entity.getAd_id());
                saveAdContent(adContentEntity, ifNotExists);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parent-then-content save as saveAdStart, for AdEpisodeDetailEntity rows.
     */
    public void saveEpisodeDetail(AdEpisodeDetailEntity entity, boolean ifNotExists) {
        try {
            if (ifNotExists) {
                getHelper().getAdEpisodeDetailEntityDao().createIfNotExists(entity);
            } else {
                getHelper().getAdEpisodeDetailEntityDao().createOrUpdate(entity);
            }
            if (entity.getAd_content() != null) {
                AdContentEntity adContentEntity = entity.getAd_content();
                adContentEntity.setAd_id(entity.getAd_id());
                saveAdContent(adContentEntity, ifNotExists);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parent-then-content save as saveAdStart, for AdMomentBbsEntity rows.
     */
    public void saveMomentBBS(AdMomentBbsEntity entity, boolean ifNotExists) {
        try {
            if (ifNotExists) {
                getHelper().getAdMomentBbsEntityDao().createIfNotExists(entity);
            } else {
                getHelper().getAdMomentBbsEntityDao().createOrUpdate(entity);
            }
            if (entity.getAd_content() != null) {
                AdContentEntity adContentEntity = entity.getAd_content();
                adContentEntity.setAd_id(entity.getAd_id());
                saveAdContent(adContentEntity, ifNotExists);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parent-then-content save as saveAdStart, for AdChatEntity rows.
     */
    public void saveAdChatEntity(AdChatEntity entity, boolean ifNotExists) {
        try {
            if (ifNotExists) {
                getHelper().getAdChatEntityDao().createIfNotExists(entity);
            } else {
                getHelper().getAdChatEntityDao().createOrUpdate(entity);
            }
            if (entity.getAd_content() != null) {
                AdContentEntity adContentEntity = entity.getAd_content();
                adContentEntity.setAd_id(entity.getAd_id());
                saveAdContent(adContentEntity, ifNotExists);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one content row with the same ifNotExists choice as its parent; each parent save
     * calls it after setting ad_id, and a direct caller must set ad_id itself.
     */
    public void saveAdContent (AdContentEntity entity, boolean ifNotExists){
        try {
            if (ifNotExists) {
                getHelper().getAdContentEntityDao().createIfNotExists(entity);
            } else {
                getHelper().getAdContentEntityDao().createOrUpdate(entity);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first content row whose ad_id column matches, or null when none matches or the
     * query throws; if several rows share the ad_id, only the first returned is used.
     */
    public AdContentEntity getAdContentEntity(int ad_id) {
        try {
            List<AdContentEntity> entities = getHelper().getAdContentEntityDao().queryForEq("ad_id", ad_id);
            if (entities != null && entities.size() > 0) {
                return entities.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads chat ads whose ad_type column equals the string "3" and attaches each one's content,
     * which may be null. Returns the loaded list, or a new empty list if the query throws.
     */
    public List<AdChatEntity> getAdChatEntityListByMiddle(){
        try {
            List<AdChatEntity> list = getHelper().getAdChatEntityDao().queryBuilder().where().eq("ad_type", "3").query();
            if (list != null && list.size() > 0) {
                // Each row's content is looked up by its own ad_id; a row with no content row gets
                // null.
                for (int i=0; i<list.size(); i++) {
                    list.get(i).setAd_content(getAdContentEntity(list.get(i).getAd_id()));
                }
            }
            return list;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Same as getAdChatEntityListByMiddle, but filters on ad_type "2".
     */
    public List<AdChatEntity> getAdChatEntityListByTop(){
        try {
            List<AdChatEntity> list = getHelper().getAdChatEntityDao().queryBuilder().where().eq("ad_type", "2").query();
            if (list != null && list.size() > 0) {
                for (int i=0; i<list.size(); i++) {
                    list.get(i).setAd_content(getAdContentEntity(list.get(i).getAd_id()));
                }
            }
            return list;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Loads every discovery ad row and fills in its content with one lookup per row, so n rows
     * cost n+1 queries; a failed query yields an empty list.
     */
    public List<AdDiscoveryEntity> getAdDiscoveryEntityList() {
        try {
            List<AdDiscoveryEntity> list = getHelper().getAdDiscoveryEntityDao().queryForAll();
            if (list != null && list.size() > 0) {
                for (int i=0; i<list.size(); i++) {
                    list.get(i).setAd_content(getAdContentEntity(list.get(i).getAd_id()));
                }
            }
            return list;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Same load-then-attach pattern, for every episode detail ad row.
     */
    public List<AdEpisodeDetailEntity> getAdEpisodeDetailEntityList() {
        try {
            List<AdEpisodeDetailEntity> list = getHelper().getAdEpisodeDetailEntityDao().queryForAll();
            if (list != null && list.size() > 0) {
                for (int i=0; i<list.size(); i++) {
                    list.get(i).setAd_content(getAdContentEntity(list.get(i).getAd_id()));
                }
            }
            return list;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Same load-then-attach pattern, for every moment bbs ad row.
     */
    public List<AdMomentBbsEntity> getAdMomentBbsEntityList() {
        try {
            List<AdMomentBbsEntity> list = getHelper().getAdMomentBbsEntityDao().queryForAll();
            if (list != null && list.size() > 0) {
                for (int i=0; i<list.size(); i++) {
                    list.get(i).setAd_content(getAdContentEntity(list.get(i).getAd_id()));
                }
            }
            return list;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Same load-then-attach pattern, for every moment ad row.
     */
    public List<AdMomentEntity> getAdMomentEntityList() {
        try {
            List<AdMomentEntity> list = getHelper().getAdMomentEntityDao().queryForAll();
            if (list != null && list.size() > 0) {
                for (int i=0; i<list.size(); i++) {
                    list.get(i).setAd_content(getAdContentEntity(list.get(i).getAd_id()));
                }
            }
            return list;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Same load-then-attach pattern, for every start ad row.
     */
    public List<AdStartEntity> getAdStartEntityList() {
        try {
            List<AdStartEntity> list = getHelper().getAdStartEntityDao().queryForAll();
            if (list != null && list.size() > 0) {
                for (int i=0; i<list.size(); i++) {
                    list.get(i).setAd_content(getAdContentEntity(list.get(i).getAd_id()));
                }
            }
            return list;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * Empties all seven ad tables one row at a time, deleting each row by its getAd_id() value,
     * with the parent tables first and the content table last. All deletions share one try block,
     * so an SQLException on one table leaves that table partly cleared and every later table
     * untouched.
     */
    public void deleteAll(){
        try {

            List<AdStartEntity> list = getHelper().getAdStartEntityDao().queryForAll();
            if (list != null && list.size() > 0) {
                for (int i=0; i<list.size(); i++) {
                    getHelper().getAdStartEntityDao().deleteById(list.get(i).getAd_id());
                }
            }

            List<AdMomentEntity> list_AdMomentEntity = getHelper().getAdMomentEntityDao().queryForAll();
            if (list_AdMomentEntity != null && list_AdMomentEntity.size() > 0) {
                for (int i=0; i<list_AdMomentEntity.size(); i++) {
                    getHelper().getAdMomentEntityDao().deleteById(list_AdMomentEntity.get(i).getAd_id());
                }
            }

            List<AdChatEntity> list_AdChatEntity = getHelper().getAdChatEntityDao().queryForAll();
            if (list_AdChatEntity != null && list_AdChatEntity.size() > 0) {
                for (int i=0; i<list_AdChatEntity.size(); i++) {
                    getHelper().getAdChatEntityDao().deleteById(list_AdChatEntity.get(i).getAd_id());
                }
            }

            List<AdMomentBbsEntity> list_AdMomentBbsEntity = getHelper().getAdMomentBbsEntityDao().queryForAll();
            if (list_AdMomentBbsEntity != null && list_AdMomentBbsEntity.size() > 0) {
                for (int i=0; i<list_AdMomentBbsEntity.size(); i++) {
                    getHelper().getAdMomentBbsEntityDao().deleteById(list_AdMomentBbsEntity.get(i).getAd_id());
                }
            }

            List<AdDiscoveryEntity> list_AdDiscoveryEntity = getHelper().getAdDiscoveryEntityDao().queryForAll();
            if (list_AdDiscoveryEntity != null && list_AdDiscoveryEntity.size() > 0) {
                for (int i=0; i<list_AdDiscoveryEntity.size(); i++) {
                    getHelper().getAdDiscoveryEntityDao().deleteById(list_AdDiscoveryEntity.get(i).getAd_id());
                }
            }

            List<AdEpisodeDetailEntity> list_AdEpisodeDetailEntity = getHelper().getAdEpisodeDetailEntityDao().queryForAll();
            if (list_AdEpisodeDetailEntity != null && list_AdEpisodeDetailEntity.size() > 0) {
                for (int i=0; i<list_AdEpisodeDetailEntity.size(); i++) {
                    getHelper().getAdEpisodeDetailEntityDao().deleteById(list_AdEpisodeDetailEntity.get(i).getAd_id());
                }
            }

            List<AdContentEntity> list_AdContentEntity = getHelper().getAdContentEntityDao().queryForAll();
            if (list_AdContentEntity != null && list_AdContentEntity.size() > 0) {
                for (int i=0; i<list_AdContentEntity.size(); i++) {
                    getHelper().getAdContentEntityDao().deleteById(list_AdContentEntity.get(i).getAd_id());
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes one start ad by id and catches any Exception, not only SQLException. Its linked
     * content row is left in place.
     */
    public void deleteAdStartEntityById(int id) {
        try {
            getHelper().getAdStartEntityDao().deleteById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same single-row delete, for a moment ad.
     */
    public void deleteAdMomentEntityById(int id) {
        try {
            getHelper().getAdMomentEntityDao().deleteById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same single-row delete, for a chat ad.
     */
    public void deleteAdChatEntityById(int id) {
        try {
            getHelper().getAdChatEntityDao().deleteById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same single-row delete, for an episode detail ad.
     */
    public void deleteAdEpisodeDetailEntityById(int id) {
        try {
            getHelper().getAdEpisodeDetailEntityDao().deleteById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same single-row delete, for a discovery ad.
     */
    public void deleteAdDiscoveryEntityById(int id) {
        try {
            getHelper().getAdDiscoveryEntityDao().deleteById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same single-row delete, for a moment bbs ad.
     */
    public void deleteAdMomentBbsEntityById(int id) {
        try {
            getHelper().getAdMomentBbsEntityDao().deleteById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
