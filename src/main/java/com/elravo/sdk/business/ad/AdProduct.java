/*
 * Holds one ad's data in a keyed Params store and exposes it through typed accessors. Most
 * accessors call Params.get or Params.put by reflection through Invoker, using an integer key and,
 * for most reads, a second argument that callers treat as the fallback for an unset key. Some
 * reads combine sources: the cache helpers prefer the CacheInfo at key 1053 and fall back to plain
 * keys, and the interact type and index fall back to parsing the string at key 528. The put and
 * add methods create maps and lists under keys 1041, 1135, 1173, 1198 and 1199 on first use and
 * then fill them in place. Only the map at key 1135 is guarded by lock.
 */
package com.elravo.sdk.business.ad;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.elravo.adn.base.web.js.jssdk.JsSdkBridge;
import com.elravo.api.CustomizeVideo;
import com.elravo.api.ISdkExTouchAreaService;
import com.elravo.api.ISdkViewTouchService;
import com.elravo.api.SdkAdDetail;
import com.elravo.common.Image;
import com.elravo.common.LiveInfo;
import com.elravo.common.Params;
import com.elravo.common.VoucherInfo;
import com.elravo.remote.ShellAd;
import com.elravo.sdk.business.adn.AdnInfo;
import com.elravo.sdk.business.cache.CacheBean;
import com.elravo.sdk.business.cache.CacheInfo;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.fetchad.FetchAdInfo;
import com.elravo.sdk.business.interact.InteractIndexParser;
import com.elravo.sdk.business.interact.InteractTypeParser;
import com.elravo.sdk.business.struct.BridgeStruct;
import com.elravo.sdk.business.tsl.TslInfo;
import com.elravo.sdk.common.glide.GlideOptions;
import com.elravo.sdk.constant.AdSource;
import com.elravo.sdk.iso.Invoker;
import com.elravo.sdk.render.data.NoahRenderBean;
import com.elravo.sdk.render.template.RenderTemplate;
import com.elravo.sdk.service.AdBizService;
import com.elravo.sdk.service.AdDataService;
import com.elravo.sdk.service.AdExtService;
import com.elravo.sdk.service.RequestHelper;
import com.elravo.sdk.service.SdkService;
import com.elravo.sdk.service.StatusService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad product backed by a {@link Params} store; every access goes through reflective calls.
 */
public final class AdProduct implements ShellAd.ShellAdProduct {
   /**
    * Monitor shared by putSyncExtraEntry and getExtrasCopy, so inserting into the map at key 1135
    * and copying it cannot interleave; no other accessor takes it.
    */
   public final Object lock = new Object();
   /**
    * The store behind every keyed accessor, obtained once per instance from the static
    * Params.create factory through Invoker rather than by a direct call.
    */
   public final Params params = (Params)Invoker.invokeStatic(new Object[0], "com.elravo.common.Params", "create", "()Lcom/elravo/common/Params;");
   /**
    * Kept outside params and only handed back by getServerConfig; the constructor stores whatever
    * it is given, null included.
    */
   public final ServerConfig serverConfig;

   /**
    * Only serverConfig is set here; the keyed values reach params later through setParam and the
    * specific setters below.
    */
   public AdProduct(ServerConfig serverConfig) {
      this.serverConfig = serverConfig;
   }

   /**
    * Passes null as the fallback, so callers must handle null here, unlike the string getters that
    * pass "" for an unset key.
    */
   public String getStringParam1132() {
      return (String)Invoker.invoke(this.params, new Object[]{1132, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Integer getters like this one unbox the result straight into int, so the value stored under
    * key 1253 must be an Integer; -1 is the fallback passed for an unset key.
    */
   public int getIntParam1253() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1253, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1175() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1175, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Besides being read directly, this value becomes the suffix of getCacheKey.
    */
   public int getIntParam1090() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1090, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Joins getCacheId and key 1090 with an underscore. For example, cache id 42 with key 1090
    * unset gives "42_-1", and with no usable cache id and key 1005 unset as well it gives "-1_-1".
    */
   public String getCacheKey() {
      return this.getCacheId() + "_" + this.getIntParam1090();
   }

   /**
    * String getters cast the result to String, so the key must hold a String or nothing; "" is the
    * fallback here.
    */
   public String getStringParam527() {
      return (String)Invoker.invoke(this.params, new Object[]{527, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1252() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1252, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Reads the map that setExtras writes under the same key 1128; null when it was never set.
    */
   public Map getMapParam1128() {
      return (Map)Invoker.invoke(this.params, new Object[]{1128, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1153() {
      return (String)Invoker.invoke(this.params, new Object[]{1153, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1246() {
      return (String)Invoker.invoke(this.params, new Object[]{1246, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Double getters unbox through a Double cast, so an Integer or Float stored under key 1065
    * would fail the cast; -1.0 is the fallback.
    */
   public double getDoubleParam1065() {
      return (Double)Invoker.invoke(this.params, new Object[]{1065, -1.0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1184() {
      return (String)Invoker.invoke(this.params, new Object[]{1184, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public double getDoubleParam1047() {
      return (Double)Invoker.invoke(this.params, new Object[]{1047, -1.0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1249() {
      return (String)Invoker.invoke(this.params, new Object[]{1249, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1024() {
      return (String)Invoker.invoke(this.params, new Object[]{1024, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1075() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1075, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Read side of setParam1171; the fallback here is 0 rather than the -1 most int keys use.
    */
   public int getIntParam1171() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1171, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1250() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1250, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public double getDoubleParam1060() {
      return (Double)Invoker.invoke(this.params, new Object[]{1060, -1.0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Reads the JSON at key 1042, which getTemplateInfo also returns whole, and takes its
    * "template_id". The result is -1 both when the key holds nothing and when the JSON lacks a
    * template_id that optInt can convert.
    */
   public int getTemplateId() {
      JSONObject templateInfo;
      if ((templateInfo = (JSONObject)Invoker.invoke(this.params, new Object[]{1042, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;")) != null) {
         return templateInfo.optInt("template_id", -1);
      }
      return -1;
   }

   /**
    * The fallback is 0, so an unset key and a stored 0 look the same to callers.
    */
   public int getIntParam1030() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1030, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1248() {
      return (String)Invoker.invoke(this.params, new Object[]{1248, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * The CacheInfo at key 1053 drives every cache helper below; each helper calls this again, so a
    * replaced CacheInfo is seen on the next call.
    */
   public CacheInfo getCache() {
      return (CacheInfo)Invoker.invoke(this.params, new Object[]{1053, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1217() {
      return (String)Invoker.invoke(this.params, new Object[]{1217, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Uses the one-argument get, so no fallback is passed; the other single-argument reads such as
    * getIconImage and getImageParam501 work the same way.
    */
   public Image getImageParam1070() {
      return (Image)Invoker.invoke(this.params, new Object[]{1070}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public int getIntParam1247() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1247, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1049() {
      return (String)Invoker.invoke(this.params, new Object[]{1049, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Key 100 with "" as the fallback; toString includes this value.
    */
   public String getTitle() {
      return (String)Invoker.invoke(this.params, new Object[]{100, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Checks type one, then two, then three, and returns 1, 2 or 3 for the first match, so if a
    * CacheInfo reported more than one type the earlier check wins. The result is -1 when there is
    * no CacheInfo or it matches none of the three.
    */
   public int getCacheCategory() {
      if (this.isCacheTypeOne()) {
         return 1;
      } else if (this.isCacheTypeTwo()) {
         return 2;
      } else {
         return this.isCacheTypeThree() ? 3 : -1;
      }
   }

   /**
    * A value stored at key 1137 through setParam1137 takes precedence, so once one is set the
    * string at key 528 is no longer consulted unless -1 is written back.
    */
   public int getInteractType() {
      int interactType;
      // -1 means not set: derive it from param 528
      if ((interactType = (Integer)Invoker.invoke(this.params, new Object[]{1137, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;")) == -1) {
         // The parsed value is not stored into params, so the parse runs again on each call while
         // key 1137 stays -1.
         interactType = InteractTypeParser.parse(this.getStringParam528());
      }

      return interactType;
   }

   public Object getObjectParam1181() {
      return Invoker.invoke(this.params, new Object[]{1181, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1056() {
      return (String)Invoker.invoke(this.params, new Object[]{1056, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam102() {
      return (String)Invoker.invoke(this.params, new Object[]{102, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Returns the boxed Integer with a null fallback, so callers can tell an unset key from any
    * stored number.
    */
   public Integer getIntegerParam1101() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1101, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1157() {
      return (String)Invoker.invoke(this.params, new Object[]{1157, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public TslInfo getTslInfo() {
      // A new TslInfo is built as the fallback on every call, so changes made to a returned
      // fallback object are not stored in params.
      return (TslInfo)Invoker.invoke(this.params, new Object[]{1092, new TslInfo()}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * The boxed Boolean with a null fallback lets callers tell unset from false; setParam1131
    * writes this key.
    */
   public Boolean getBooleanParam1131() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{1131, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1094() {
      return (String)Invoker.invoke(this.params, new Object[]{1094, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1180() {
      return (String)Invoker.invoke(this.params, new Object[]{1180, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * The key must hold an Integer, which is widened to double here; a Double stored under key 1067
    * would fail the Integer cast.
    */
   public double getDoubleParam1067() {
      return (double)(Integer)Invoker.invoke(this.params, new Object[]{1067, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Long getters need a Long in the store; an Integer put under key 513 would not pass this cast.
    */
   public long getLongParam513() {
      return (Long)Invoker.invoke(this.params, new Object[]{513, -1L}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * One-argument read with a JSONObject cast, so no fallback is passed for key 1183.
    */
   public JSONObject getJsonParam1183() {
      return (JSONObject)Invoker.invoke(this.params, new Object[]{1183}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public String getStringParam1058() {
      return (String)Invoker.invoke(this.params, new Object[]{1058, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1117() {
      return (String)Invoker.invoke(this.params, new Object[]{1117, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1208() {
      return (String)Invoker.invoke(this.params, new Object[]{1208, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Int-coded flag: true only when the stored Integer is exactly 1, so 0, the -1 fallback or 2
    * all read as false; setParam1178 writes this key.
    */
   public boolean getBoolParam1178() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1178, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;") == 1;
   }

   /**
    * Without the debug override this returns the stored price, or -1.0 when key 105 is unset. The
    * override is keyed by the ADN id from getAdnId (key 117) and is checked again on every call.
    */
   public double getPrice() {
      // A debug setting may force a fixed price for this ADN before it is read
      if ((Boolean)Invoker.invokeInterface(Invoker.invokeStatic(new Object[0], "com.elravo.api.SdkDebugEnvoy", "getInstance", "()Lcom/elravo/api/delegate/ISdkDebugDelegator;"), new Object[]{this.getAdnId()}, "com.elravo.api.delegate.ISdkDebugDelegator", "isWinAdnSetPrice", "(I)Z")) {
         // The forced 2000.0 is written into params rather than only returned, so it stays there
         // for every later reader of key 105, including toString, even if the debug check stops
         // returning true.
         Invoker.invoke(this.params, new Object[]{105, 2000.0}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
      }

      // The Double cast needs key 105 to hold a Double; the debug branch keeps that by writing
      // 2000.0 rather than an int.
      return (Double)Invoker.invoke(this.params, new Object[]{105, -1.0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Key 1085 holds the view-touch service; isTouchAvailable, getClickType and hasViewTouchService
    * all read it through here and treat null as no service.
    */
   public ISdkViewTouchService getTouchService() {
      return (ISdkViewTouchService)Invoker.invoke(this.params, new Object[]{1085}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public double getDoubleParam1122() {
      return (Double)Invoker.invoke(this.params, new Object[]{1122, -1.0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1210() {
      return (String)Invoker.invoke(this.params, new Object[]{1210, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1143() {
      return (String)Invoker.invoke(this.params, new Object[]{1143, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public VoucherInfo getVoucherInfo() {
      return (VoucherInfo)Invoker.invoke(this.params, new Object[]{1160, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * The fallback is 2 here, unlike the -1 or 0 of most int keys.
    */
   public int getIntParam529() {
      return (Integer)Invoker.invoke(this.params, new Object[]{529, 2}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public double getDoubleParam1166() {
      return (Double)Invoker.invoke(this.params, new Object[]{1166, -1.0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Returns the boxed Double, and the 0.0 fallback means an unset key reads as zero rather than
    * null.
    */
   public Double getDoubleParam104() {
      return (Double)Invoker.invoke(this.params, new Object[]{104, 0.0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Key 1161 sits next to key 1160 read by getVoucherInfo; both pass null as the fallback.
    */
   public VoucherInfo getVoucherInfoParam1161() {
      return (VoucherInfo)Invoker.invoke(this.params, new Object[]{1161, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1163() {
      return (String)Invoker.invoke(this.params, new Object[]{1163, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1189() {
      return (String)Invoker.invoke(this.params, new Object[]{1189, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public double getDoubleParam1083() {
      return (Double)Invoker.invoke(this.params, new Object[]{1083, -1.0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public SdkService getSdkService() {
      return (SdkService)Invoker.invoke(this.params, new Object[]{1089}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public AdSource getAdSource() {
      return (AdSource)Invoker.invoke(this.params, new Object[]{1151}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public String getStringParam1125() {
      return (String)Invoker.invoke(this.params, new Object[]{1125, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * A positive cacheId from the CacheInfo takes priority. A cache id of 0 or less, or no
    * CacheInfo, falls back to key 1005; for example, a CacheInfo with cacheId 0 and key 1005
    * holding 7 gives 7.
    */
   public long getCacheId() {
      CacheInfo cache;
      if ((cache = this.getCache()) != null && cache.cacheId > 0L) {
         return cache.cacheId;
      } else {
         return (Long)Invoker.invoke(this.params, new Object[]{1005, -1L}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
      }
   }

   /**
    * The fallback 0 and a stored -1 both read as false; only a stored Integer 1 gives true.
    */
   public boolean getBoolParam1203() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1203, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;") == 1;
   }

   public int getIntParam1167() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1167, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1194() {
      return (String)Invoker.invoke(this.params, new Object[]{1194, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1121() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1121, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean getBoolParam401() {
      return (Integer)Invoker.invoke(this.params, new Object[]{401, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;") == 1;
   }

   public RequestHelper getRequestHelper() {
      return (RequestHelper)Invoker.invoke(this.params, new Object[]{1150}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public String getStringParam1193() {
      return (String)Invoker.invoke(this.params, new Object[]{1193, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * When a CacheInfo is present its type value is used even if key 1169 is also set; the fallback
    * 1 applies only with no CacheInfo and key 1169 unset.
    */
   public int getCacheTypeValue() {
      CacheInfo cache;
      if ((cache = this.getCache()) != null) {
         return cache.getTypeValue();
      } else {
         return (Integer)Invoker.invoke(this.params, new Object[]{1169, 1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
      }
   }

   /**
    * True only while a touch service exists and reports no click yet; with nothing at key 1085 the
    * result is false, and the interface call is skipped.
    */
   public boolean isTouchAvailable() {
      ISdkViewTouchService touchService;
      return (touchService = this.getTouchService()) != null && !(Boolean)Invoker.invokeInterface(touchService, new Object[0], "com.elravo.api.ISdkViewTouchService", "isAlreadyClicked", "()Z");
   }

   public FetchAdInfo getFetchAdInfo() {
      return (FetchAdInfo)Invoker.invoke(this.params, new Object[]{1066, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1195() {
      return (String)Invoker.invoke(this.params, new Object[]{1195, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * firstValue is exposed only when the cache reports ready. An absent cache and a cache that is
    * not ready both give -1, so callers cannot tell them apart here; getCacheB does the same with
    * secondValue.
    */
   public int getCacheA() {
      CacheInfo cache;
      return (cache = this.getCache()) != null && cache.isReady() ? cache.firstValue : -1;
   }

   /**
    * Boolean-typed flags such as this one are stored as Boolean with false as the fallback, unlike
    * the int-coded flags compared against 1.
    */
   public boolean getBoolParam1027() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{1027, false}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1162() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1162, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1188() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1188, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getCacheB() {
      CacheInfo cache;
      return (cache = this.getCache()) != null && cache.isReady() ? cache.secondValue : -1;
   }

   /**
    * Strictly positive: an extend height of 0.0, which getExtendHeight returns when there is no
    * touch-area service, counts as none.
    */
   public boolean hasExtendHeight() {
      return this.getExtendHeight() > 0.0;
   }

   public String getStringParam1174() {
      // The fallback is the string "-1" rather than "" or null; keys 1118, 1119 and 1147 follow
      // the same pattern, and key 1146 falls back to "0".
      return (String)Invoker.invoke(this.params, new Object[]{1174, "-1"}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public AdnInfo getAdnInfo() {
      return (AdnInfo)Invoker.invoke(this.params, new Object[]{1009}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public String getStringParam1021() {
      // Single-argument read with a String cast; nothing is passed as the fallback.
      return (String)Invoker.invoke(this.params, new Object[]{1021}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   /**
    * Gives the same answer as hasViewTouchService: it only checks that key 1085 is non-null, not
    * whether a click already happened, which is the extra check in isTouchAvailable.
    */
   public boolean isTouchEnabled() {
      return this.hasViewTouchService();
   }

   public JSONObject getTemplateInfo() {
      return (JSONObject)Invoker.invoke(this.params, new Object[]{1042, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public Image getIconImage() {
      return (Image)Invoker.invoke(this.params, new Object[]{201}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public String getStringParam1221() {
      return (String)Invoker.invoke(this.params, new Object[]{1221, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * isCacheTypeOne, isCacheTypeTwo and isCacheTypeThree each return false without a CacheInfo,
    * which is how getCacheCategory reaches -1 in that case.
    */
   public boolean isCacheTypeOne() {
      CacheInfo cache;
      return (cache = this.getCache()) != null && cache.isTypeOne();
   }

   /**
    * Returns null both for an absent list at key 301 and for an empty one, and a null first
    * element comes back as null too.
    */
   public Image getFirstImage() {
      List images;
      return (images = this.getImages()) != null && !images.isEmpty() ? (Image)images.get(0) : null;
   }

   public String getStringParam1091() {
      return (String)Invoker.invoke(this.params, new Object[]{1091, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1146() {
      return (String)Invoker.invoke(this.params, new Object[]{1146, "0"}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean isCacheTypeTwo() {
      CacheInfo cache;
      return (cache = this.getCache()) != null && cache.isTypeTwo();
   }

   public int getIntParam1074() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1074, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public Boolean getBooleanParam1126() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{1126, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1220() {
      return (String)Invoker.invoke(this.params, new Object[]{1220, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * False without a CacheInfo; otherwise the cache's own flag decides.
    */
   public boolean isCacheFlagged() {
      CacheInfo cache;
      return (cache = this.getCache()) != null && cache.isFlagged();
   }

   public List getImages() {
      return (List)Invoker.invoke(this.params, new Object[]{301}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public GlideOptions getGlideOptions() {
      return (GlideOptions)Invoker.invoke(this.params, new Object[]{1025, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1222() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1222, 1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean isCacheTypeThree() {
      CacheInfo cache;
      return (cache = this.getCache()) != null && cache.isTypeThree();
   }

   /**
    * Appends the url of each non-null Image followed by ';', so two images yield "u1;u2;" with a
    * trailing separator. Null entries are skipped, and an absent key 301 gives "". A url that
    * comes back null is appended as the text "null" by string concatenation.
    */
   public String getImageUrls() {
      StringBuilder builder = new StringBuilder();
      List images;
      if ((images = (List)Invoker.invoke(this.params, new Object[]{301}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;")) != null) {
         for(int i = 0; i < images.size(); ++i) {
            if (images.get(i) != null) {
               builder.append((String)Invoker.invoke((Image)images.get(i), new Object[0], "com.elravo.common.Image", "getUrl", "()Ljava/lang/String;") + ";");
            }
         }
      }

      return builder.toString();
   }

   public int getIntParam1072() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1072, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1218() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1218, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean getBoolParam1014() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1014, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;") == 1;
   }

   /**
    * Untyped read for any key; unlike the typed getters it casts nothing, so the caller chooses
    * the type and the fallback.
    */
   public Object getParam(int key, Object defaultValue) {
      return Invoker.invoke(this.params, new Object[]{key, defaultValue}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1010() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1010, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1231() {
      return (String)Invoker.invoke(this.params, new Object[]{1231}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public int getIntParam1255() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1255, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1201() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1201, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Generic write.
    */
   public void setParam(int key, Object value) {
      // Writes through Params.put without checking the type, so the casts in the typed getters
      // depend on callers storing the right boxed type, such as an Integer rather than a Long
      // under an int key.
      Invoker.invoke(this.params, new Object[]{key, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   public int getIntParam1073() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1073, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1186() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1186, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1219() {
      return (String)Invoker.invoke(this.params, new Object[]{1219, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean getBoolParam1209() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1209, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;") == 1;
   }

   /**
    * The boolean is boxed to Boolean, which matches the Boolean cast in getBooleanParam1139 on the
    * same key.
    */
   public void setParam1139(boolean value) {
      Invoker.invoke(this.params, new Object[]{1139, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   public Map getMapParam1048() {
      return (Map)Invoker.invoke(this.params, new Object[]{1048}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public int getIntParam1187() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1187, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Long key with -1L as the fallback; as with the other long getters, an Integer stored here
    * would fail the cast.
    */
   public long getLongParam1133() {
      return (Long)Invoker.invoke(this.params, new Object[]{1133, -1L}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean getBooleanParam1191() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{1191, false}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public long getLongParam119() {
      return (Long)Invoker.invoke(this.params, new Object[]{119, -1L}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * One-argument read of key 1096 with a CustomizeVideo cast.
    */
   public CustomizeVideo getCustomizeVideo() {
      return (CustomizeVideo)Invoker.invoke(this.params, new Object[]{1096}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public int getIntParam1185() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1185, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public Image getImageParam501() {
      return (Image)Invoker.invoke(this.params, new Object[]{501}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public int getIntParam1156() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1156, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean getBooleanParam1093() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{1093, false}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Key 505 with "" as the fallback; toString includes it.
    */
   public String getDeepLink() {
      return (String)Invoker.invoke(this.params, new Object[]{505, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1147() {
      return (String)Invoker.invoke(this.params, new Object[]{1147, "-1"}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1118() {
      return (String)Invoker.invoke(this.params, new Object[]{1118, "-1"}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean getBooleanParam1029() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{1029, false}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public CacheBean getCacheBean() {
      return (CacheBean)Invoker.invoke(this.params, new Object[]{1155, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getDescription() {
      return (String)Invoker.invoke(this.params, new Object[]{101, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1098() {
      return (String)Invoker.invoke(this.params, new Object[]{1098, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1119() {
      return (String)Invoker.invoke(this.params, new Object[]{1119, "-1"}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * True only when key 1236 holds exactly 1; getIntParam1236 falls back to 0, so an unset key
    * reads false.
    */
   public boolean isParam1236Set() {
      return this.getIntParam1236() == 1;
   }

   /**
    * Without a CacheInfo, or for a type-two cache without its own cache type, the result is 1.
    * Types one and three prefer the cache's own type, then 3 when the cache is ready, then 1. For
    * example, a ready type-one cache without a cache type gives 3, and the same cache when not
    * ready gives 1.
    */
   public int getCacheType() {
      CacheInfo cache;
      if ((cache = this.getCache()) != null) {
         // Type two is tested first, so a cache that also reports type one or three never reaches
         // the ready check below.
         if (cache.isTypeTwo()) {
            if (cache.hasCacheType()) {
               return cache.getCacheType();
            }
         } else if (cache.isTypeOne() || cache.isTypeThree()) {
            if (cache.hasCacheType()) {
               return cache.getCacheType();
            }

            // Readiness is consulted only on this branch; a ready type-two cache without a cache
            // type still ends at 1.
            if (cache.isReady()) {
               return 3;
            }
         }
      }

      return 1;
   }

   public String getStringParam1084() {
      return (String)Invoker.invoke(this.params, new Object[]{1084, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1164() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1164, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public AdBizService getAdBizService() {
      return (AdBizService)Invoker.invoke(this.params, new Object[]{1172}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   /**
    * Read side of setParam1202: setParam1202(1) makes this true, while 0 or 2 make it false.
    */
   public boolean getBoolParam1202() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1202, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;") == 1;
   }

   @Override
   public int getAdType() {
      return (Integer)Invoker.invoke(this.params, new Object[]{118, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   @Override
   public int getAdnId() {
      // Key 117 with -1 as the fallback; getPrice also passes this id to the debug price check.
      return (Integer)Invoker.invoke(this.params, new Object[]{117, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   @Override
   public String getAdnName() {
      return (String)Invoker.invoke(this.params, new Object[]{111, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   @Override
   public String getAssetId() {
      return (String)Invoker.invoke(this.params, new Object[]{110, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   @Override
   public String getPlacementId() {
      return (String)Invoker.invoke(this.params, new Object[]{115, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public Bitmap getBitmap() {
      return (Bitmap)Invoker.invoke(this.params, new Object[]{1012}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public String getStringParam109() {
      return (String)Invoker.invoke(this.params, new Object[]{109, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1165() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1165, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Null fallback, so callers must check before using the service.
    */
   public AdExtService getAdExtService() {
      return (AdExtService)Invoker.invoke(this.params, new Object[]{1148, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean getBoolParam1064() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1064, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;") == 1;
   }

   public Drawable getDrawable() {
      return (Drawable)Invoker.invoke(this.params, new Object[]{1116}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public AdDataService getAdDataService() {
      return (AdDataService)Invoker.invoke(this.params, new Object[]{1214}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public String getJsTagValue() {
      return (String)Invoker.invoke(this.params, new Object[]{504, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Zero when there is no touch service; otherwise whatever the service reports, unboxed from an
    * Integer.
    */
   public int getClickType() {
      ISdkViewTouchService touchService;
      return (touchService = this.getTouchService()) != null ? (Integer)Invoker.invokeInterface(touchService, new Object[0], "com.elravo.api.ISdkViewTouchService", "getClickType", "()I") : 0;
   }

   public boolean getBoolParam1226() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{1226, false}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1076() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1076, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public double getDoubleParam1105() {
      return (Double)Invoker.invoke(this.params, new Object[]{1105, -1.0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public LiveInfo getLiveInfo() {
      return (LiveInfo)Invoker.invoke(this.params, new Object[]{1057, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam112() {
      return (String)Invoker.invoke(this.params, new Object[]{112, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean getBoolParam1043() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{1043, false}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1022() {
      return (String)Invoker.invoke(this.params, new Object[]{1022, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public double getDoubleParam1062() {
      return (Double)Invoker.invoke(this.params, new Object[]{1062, -1.0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public double getDoubleParam1108() {
      return (Double)Invoker.invoke(this.params, new Object[]{1108, -1.0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1088() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1088, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean getBoolParam1008() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{1008, false}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Key 121 comes first. TextUtils.isEmpty treats null and "" alike, so either one falls back to
    * key 1022, the same key getStringParam1022 reads, and that value is returned as is.
    */
   public String getDisplayName() {
      String displayName = (String)Invoker.invoke(this.params, new Object[]{121, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
      if (TextUtils.isEmpty(displayName)) {
         displayName = (String)Invoker.invoke(this.params, new Object[]{1022, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
      }

      return displayName;
   }

   public String getStringParam1097() {
      return (String)Invoker.invoke(this.params, new Object[]{1097, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public Map getMapParam1173() {
      return (Map)Invoker.invoke(this.params, new Object[]{1173, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * A non-empty cache url wins; a null or empty url, or no CacheInfo at all, falls back to key
    * 116 with "".
    */
   public String getCacheUrlOrParam() {
      CacheInfo cache;
      return (cache = this.getCache()) != null && !TextUtils.isEmpty(cache.url) ? cache.url : (String)Invoker.invoke(this.params, new Object[]{116, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Boxed read with a null fallback, so callers can tell whether setParam1139 was ever called.
    */
   public Boolean getBooleanParam1139() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{1139, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1023() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1023, 1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public SdkAdDetail getAdDetail() {
      return (SdkAdDetail)Invoker.invoke(this.params, new Object[]{1033}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public int getIntParam1177() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1177, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1149() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1149, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean getBoolParam1123() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{1123, false}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1015() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1015, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public long getLongParam1077() {
      return (Long)Invoker.invoke(this.params, new Object[]{1077, -1L}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public JSONObject getJsonParam1120() {
      return (JSONObject)Invoker.invoke(this.params, new Object[]{1120, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Works like getInteractType: setParam1124 stores the value that takes precedence here, and
    * while key 1124 stays -1 the string at key 528 is parsed again on each call, with nothing
    * stored back.
    */
   public int getInteractIndex() {
      int interactIndex;
      // -1 means not set: derive it from param 528
      if ((interactIndex = (Integer)Invoker.invoke(this.params, new Object[]{1124, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;")) == -1) {
         interactIndex = InteractIndexParser.parse(this.getStringParam528());
      }

      return interactIndex;
   }

   public boolean getBoolParam1136() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{1136, false}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam106() {
      return (Integer)Invoker.invoke(this.params, new Object[]{106, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1190() {
      return (String)Invoker.invoke(this.params, new Object[]{1190, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1233() {
      return (String)Invoker.invoke(this.params, new Object[]{1233, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1127() {
      return (String)Invoker.invoke(this.params, new Object[]{1127, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Boolean-typed with false as the fallback; no setter for key 526 appears in this class.
    */
   public boolean getBoolParam526() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{526, false}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1036() {
      return (String)Invoker.invoke(this.params, new Object[]{1036, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Zero when no touch-area service is stored at key 1102; otherwise the service's value, which
    * the cast needs to be a Double.
    */
   public double getExtendHeight() {
      ISdkExTouchAreaService touchAreaService;
      return (touchAreaService = this.getExTouchAreaService()) != null ? (Double)Invoker.invokeInterface(touchAreaService, new Object[0], "com.elravo.api.ISdkExTouchAreaService", "getExtendHeight", "()D") : 0.0;
   }

   public int getIntParam1234() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1234, 1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam528() {
      return (String)Invoker.invoke(this.params, new Object[]{528, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean getBoolParam1216() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{1216, false}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1079() {
      return (String)Invoker.invoke(this.params, new Object[]{1079, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Null without a touch-area service; the Pair comes straight from the service, and
    * getExTouchRemoteConfig follows the same null rule for its JSON.
    */
   public Pair getExtendHeightInfo() {
      ISdkExTouchAreaService touchAreaService;
      if ((touchAreaService = this.getExTouchAreaService()) != null) {
         return (Pair)Invoker.invokeInterface(touchAreaService, new Object[0], "com.elravo.api.ISdkExTouchAreaService", "getExtendHeightInfo", "()Landroid/util/Pair;");
      } else {
         return null;
      }
   }

   public int getIntParam1235() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1235, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1145() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1145, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean getBoolParam1039() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1039, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;") == 1;
   }

   public String getStringParam1129() {
      return (String)Invoker.invoke(this.params, new Object[]{1129, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public JSONObject getExTouchRemoteConfig() {
      ISdkExTouchAreaService touchAreaService;
      return (touchAreaService = this.getExTouchAreaService()) != null ? (JSONObject)Invoker.invokeInterface(touchAreaService, new Object[0], "com.elravo.api.ISdkExTouchAreaService", "getRemoteConfig", "()Lorg/json/JSONObject;") : null;
   }

   public String getStringParam1232() {
      return (String)Invoker.invoke(this.params, new Object[]{1232, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * The fallback is 5000L here, not -1L like the other long keys.
    */
   public long getLongParam1028() {
      return (Long)Invoker.invoke(this.params, new Object[]{1028, 5000L}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean getBoolParam1045() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1045, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;") == 1;
   }

   public String getStringParam1044() {
      return (String)Invoker.invoke(this.params, new Object[]{1044, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Key 1102 is read through here by getExtendHeight, getExtendHeightInfo and
    * getExTouchRemoteConfig, and each treats null as no service.
    */
   public ISdkExTouchAreaService getExTouchAreaService() {
      return (ISdkExTouchAreaService)Invoker.invoke(this.params, new Object[]{1102}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public double getDoubleParam1238() {
      return (Double)Invoker.invoke(this.params, new Object[]{1238, 0.0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1152() {
      return (String)Invoker.invoke(this.params, new Object[]{1152, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public boolean getBoolParam1134() {
      return (Boolean)Invoker.invoke(this.params, new Object[]{1134, false}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public String getStringParam1104() {
      return (String)Invoker.invoke(this.params, new Object[]{1104, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public Map getMapParam1041() {
      return (Map)Invoker.invoke(this.params, new Object[]{1041, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1236() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1236, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public Map getMapParam1099() {
      return (Map)Invoker.invoke(this.params, new Object[]{1099, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Checks only that key 1085 is non-null; isTouchEnabled delegates here.
    */
   public boolean hasViewTouchService() {
      return this.getTouchService() != null;
   }

   /**
    * Builds the string from title, price, description, key 504 and the deep link, each read from
    * params.
    */
   @Override
   public String toString() {
      // getPrice runs here too, so logging this object can apply the debug price override to
      // params.
      return "AdnProduct: getTitle:" + this.getTitle() + " getPrice():" + this.getPrice() + " getDescription:" + this.getDescription() + " getIsJsTagValue:" + this.getJsTagValue() + " getDeepLink:" + this.getDeepLink();
   }

   /**
    * One-argument read of key 1109 with a View cast; nothing is passed as the fallback.
    */
   public View getView() {
      return (View)Invoker.invoke(this.params, new Object[]{1109}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   /**
    * The instanceof check turns null and any non-Integer value into -1, so unlike the casting
    * getters this one cannot fail on a wrong type.
    */
   public int getIntParam113() {
      Object value;
      return (value = Invoker.invoke(this.params, new Object[]{113}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;")) instanceof Integer ? (Integer)value : -1;
   }

   public int getIntParam1204() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1204, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * The raw value at key 1110 is passed to JsSdkBridge.parse on every call, and nothing parsed is
    * stored back.
    */
   public BridgeStruct getBridgeStruct() {
      return JsSdkBridge.parse(Invoker.invoke(this.params, new Object[]{1110}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;"));
   }

   public double getDoubleParam1034() {
      return (Double)Invoker.invoke(this.params, new Object[]{1034, -1.0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1106() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1106, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1086() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1086, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1111() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1111, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1080() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1080, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Always returns a new object: empty when key 1192 is unset, otherwise holding that JSON under
    * "mediaExtraInfo". The catch covers JSONObject.put's checked exception. The nested object is
    * the stored reference, so edits made through the result reach the JSON in params.
    */
   public JSONObject getMediaExtraInfoJson() {
      JSONObject result = new JSONObject();
      JSONObject mediaExtraInfo;
      if ((mediaExtraInfo = (JSONObject)Invoker.invoke(this.params, new Object[]{1192, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;")) != null) {
         try {
            result.put("mediaExtraInfo", mediaExtraInfo);
         } catch (JSONException ignored) {
         }
      }

      return result;
   }

   public String getStringParam1229() {
      return (String)Invoker.invoke(this.params, new Object[]{1229, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Another AdProduct may be linked under key 1237; null is the fallback when none is stored.
    */
   public AdProduct getAdProductParam1237() {
      return (AdProduct)Invoker.invoke(this.params, new Object[]{1237, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1081() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1081, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1223() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1223, 0}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * Reads the list that addComponent fills; findComponentById scans it.
    */
   public List getComponents() {
      return (List)Invoker.invoke(this.params, new Object[]{1199}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   public String getStringParam107() {
      return (String)Invoker.invoke(this.params, new Object[]{107, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1082() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1082, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public int getIntParam1251() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1251, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * The copy is made under lock, so it cannot race with putSyncExtraEntry, although key 1135
    * itself is read before locking. The caller gets a snapshot it can iterate or change without
    * touching params; null when the key is unset.
    */
   public Map getExtrasCopy() {
      Map extras;
      if ((extras = (Map)Invoker.invoke(this.params, new Object[]{1135, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;")) != null) {
         synchronized(this.lock) {
            return new HashMap(extras);
         }
      } else {
         return null;
      }
   }

   /**
    * -1 when no StatusService is stored at key 1068; otherwise the service's code.
    */
   public int getStatusCode() {
      StatusService statusService;
      return (statusService = this.getStatusService()) != null ? statusService.getCode() : -1;
   }

   public ServerConfig getServerConfig() {
      return this.serverConfig;
   }

   public int getIntParam1254() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1254, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * The template at key 1182 is what matchTemplate compares ids against.
    */
   public RenderTemplate getTemplate() {
      return (RenderTemplate)Invoker.invoke(this.params, new Object[]{1182, null}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public StatusService getStatusService() {
      return (StatusService)Invoker.invoke(this.params, new Object[]{1068}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
   }

   /**
    * Creates a HashMap at key 1041 on first use and then adds to it in place, so getMapParam1041
    * sees later entries. Unlike putSyncExtraEntry, this does not take lock. A repeated key
    * overwrites its earlier value.
    */
   public void putExtraEntry(String key, String value) {
      if (Invoker.invoke(this.params, new Object[]{1041}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;") == null) {
         Invoker.invoke(this.params, new Object[]{1041, new HashMap()}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
      }

      // Re-reading after the put returns the map that params actually holds; the HashMap cast
      // needs whatever already sits at key 1041 to be a HashMap.
      HashMap entries = (HashMap)Invoker.invoke(this.params, new Object[]{1041}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
      entries.put(key, value);
   }

   /**
    * The check, the creation and the insert all run under lock, so two threads cannot each create
    * a map at key 1135 and lose one of them; getExtrasCopy copies under the same lock.
    */
   public void putSyncExtraEntry(String key, String value) {
      synchronized(this.lock) {
         if (Invoker.invoke(this.params, new Object[]{1135}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;") == null) {
            Invoker.invoke(this.params, new Object[]{1135, new HashMap()}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
         }

         HashMap entries = (HashMap)Invoker.invoke(this.params, new Object[]{1135}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
         entries.put(key, value);
      }
   }

   /**
    * Returns the stored template only when its id equals templateId. A missing template or a
    * different id gives null; for example, a stored id of 5 and an argument of 6 give null.
    */
   public RenderTemplate matchTemplate(int templateId) {
      RenderTemplate template;
      return (template = this.getTemplate()) != null && templateId == template.getId() ? template : null;
   }

   /**
    * Write side of getBoolParam1123, which reads the same key as a Boolean with false as the
    * fallback.
    */
   public void setParam1123(boolean value) {
      Invoker.invoke(this.params, new Object[]{1123, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   public void setParam1136(boolean value) {
      Invoker.invoke(this.params, new Object[]{1136, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   /**
    * Storing any value other than -1 stops getInteractType from parsing key 528; storing -1 turns
    * parsing back on.
    */
   public void setParam1137(int value) {
      Invoker.invoke(this.params, new Object[]{1137, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   public void setParam1177(int value) {
      Invoker.invoke(this.params, new Object[]{1177, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   /**
    * Stored as an int, so getBoolParam1202 sees true only for 1.
    */
   public void setParam1202(int value) {
      Invoker.invoke(this.params, new Object[]{1202, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   /**
    * Same role for getInteractIndex as setParam1137 has for getInteractType.
    */
   public void setParam1124(int value) {
      Invoker.invoke(this.params, new Object[]{1124, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   public void setParam1171(int value) {
      Invoker.invoke(this.params, new Object[]{1171, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   public void setParam1167(int value) {
      Invoker.invoke(this.params, new Object[]{1167, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   public String getStringParam1196() {
      return (String)Invoker.invoke(this.params, new Object[]{1196, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   public void setParam1138(String value) {
      Invoker.invoke(this.params, new Object[]{1138, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   public void setParam1131(boolean value) {
      Invoker.invoke(this.params, new Object[]{1131, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   /**
    * Replaces the map at key 1128 as a whole; getMapParam1128 returns it.
    */
   public void setExtras(Map extras) {
      Invoker.invoke(this.params, new Object[]{1128, extras}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   public boolean isParam1176() {
      return (Integer)Invoker.invoke(this.params, new Object[]{1176, -1}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;") == 1;
   }

   public void setParam1127(String value) {
      Invoker.invoke(this.params, new Object[]{1127, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   /**
    * Stores the list as given under key 1170, replacing any earlier value.
    */
   public void setComponentList(ArrayList list) {
      Invoker.invoke(this.params, new Object[]{1170, list}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   public void setParam1126(boolean value) {
      Invoker.invoke(this.params, new Object[]{1126, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   /**
    * Write side of getBoolParam1178, which treats only 1 as true.
    */
   public void setParam1178(int value) {
      Invoker.invoke(this.params, new Object[]{1178, value}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   /**
    * Unlike the String-only entry methods, values may be any Object. On first use a HashMap is put
    * into params before the entry is added, so later calls and getMapParam1173 find the same map.
    * No lock is taken.
    */
   public void putExtra(String key, Object value) {
      Map extras;
      if ((extras = this.getMapParam1173()) == null) {
         extras = new HashMap();
         Invoker.invoke(this.params, new Object[]{1173, extras}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
      }

      // The map fetched from params is changed in place, so no put is needed after a map already
      // exists.
      extras.put(key, value);
   }

   public String getStringParam1179() {
      return (String)Invoker.invoke(this.params, new Object[]{1179, ""}, "com.elravo.common.Params", "get", "(ILjava/lang/Object;)Ljava/lang/Object;");
   }

   /**
    * A linear scan in list order that returns the first component whose componentId matches and
    * skips null entries. The result is null when the list at key 1199 is absent or nothing
    * matches. Because of the unchecked cast, an element that is not a ComponentsDTO fails during
    * iteration.
    */
   public NoahRenderBean.ComponentsDTO findComponentById(int componentId) {
      List components;
      if ((components = this.getComponents()) != null) {
         for (NoahRenderBean.ComponentsDTO component : (List<NoahRenderBean.ComponentsDTO>)components) {
            if (component != null && component.componentId == componentId) {
               return component;
            }
         }
      }

      return null;
   }

   /**
    * Appends to the list at key 1198 and creates it if absent. The put afterwards is what stores a
    * newly created list, and rewriting an existing one changes nothing further. Duplicate ids are
    * kept, and componentId is autoboxed to Integer.
    */
   public void addComponentId(int componentId) {
      List componentIds = (List)Invoker.invoke(this.params, new Object[]{1198}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
      if (componentIds == null) {
         componentIds = new ArrayList();
      }

      componentIds.add(componentId);
      Invoker.invoke(this.params, new Object[]{1198, componentIds}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }

   /**
    * Follows the same pattern for key 1199, the list that getComponents and findComponentById
    * read. Components are kept in call order, and a null component is stored too;
    * findComponentById later skips it.
    */
   public void addComponent(NoahRenderBean.ComponentsDTO component) {
      List components = (List)Invoker.invoke(this.params, new Object[]{1199}, "com.elravo.common.Params", "get", "(I)Ljava/lang/Object;");
      if (components == null) {
         components = new ArrayList();
      }

      components.add(component);
      Invoker.invoke(this.params, new Object[]{1199, components}, "com.elravo.common.Params", "put", "(ILjava/lang/Object;)Lcom/elravo/common/Params;");
   }
}
