/*
 * Holds the app's remote configuration as one shared instance. It fetches a JSON document over
 * HTTP, tagged with the channel, version code, user id, OS release, device model, network type and
 * carrier, and keeps the raw text in configJson. parseConfig copies that text field by field into
 * an AppConfig, and the getters read from it. The constructor loads the last copy from the private
 * file "conf", so the getters have values before any network reply. saveConfig writes configJson
 * back to that file. applyConfig then pushes the API base and one of the parsed servers into
 * static constants.
 */
package com.dranomex.gsk.common;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.app.MyCrashHandler;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.config.TaskUrlConstant;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.https.GSKAsyncHttpClientImpl;
import com.dranomex.gsk.core.https.RequestParams;
import com.dranomex.gsk.core.util.CommonUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class GlobalConfiguration {
	public static final int MODE_OFF = 0;
	public static final int MODE_ON = 1;

	public static final int FLAG_OFF = 0;
	public static final int FLAG_ON = 1;
	
	/**
	 * Created eagerly when the class loads, so IMApplication.appContext must already be set. Field
	 * initializers such as context and handler run before the constructor body.
	 */
	private static GlobalConfiguration instance = new GlobalConfiguration();
	Context context = IMApplication.appContext;
	private AppConfig configData = null;
	private Context callerContext = null;
	private boolean firstRun = true;
	String configJson = "";
	Completion listener = null;

	/**
	 * The handler is bound to the main looper, so the messages posted from requestConfig are
	 * handled on the main thread whatever thread calls it.
	 */
	Handler handler = new ConfigHandler(this, IMApplication.appContext.getMainLooper());

	private GlobalConfiguration() {
		configData = new AppConfig();
		// Parsing runs only when the file was read. With no cached file, configData keeps the
		// AppConfig defaults.
		if (readCachedConfig())
			parseConfig();
		MyCrashHandler.getInstance().init(
				IMApplication.appContext, IMApplication.appContext);
	}

	public static GlobalConfiguration getInstance() {
		return instance;
	}

	/**
	 * Both base URLs get the same apiBaseUrl. The server is chosen again on every call, so two
	 * calls can set different hosts.
	 */
	final void applyConfig() {
		TaskUrlConstant.baseUrl = configData.apiBaseUrl;
		TaskUrlConstant.baseUrlAlt = configData.apiBaseUrl;

		ServerAddress server = pickHost();
		SysConstant.serverHost = server.host;
		SysConstant.serverPort = server.port;	
	}

	public ServerAddress pickHost() {
		ServerAddress server = null;
		if (configData.servers.size() == 0) {
			server = new ServerAddress();
			server.host = "203.0.113.10";
			server.port = 18100;
		} else {
			// Math.random() is in [0,1), so the index stays in range. For example, 3 servers and a
			// draw of 0.7 give (int) 2.1 = 2, the last entry.
			int index = (int) (Math.random() * configData.servers.size());
			server = configData.servers.get(index);

		}

		return server;
	}

	public void loadConfig(Context pContext, Completion cb) {
		requestConfig(pContext, false, cb);
	}
	
	/**
	 * The caller's context replaces the stored one only when it is non-null; otherwise the
	 * application context is used. forceLoad adds f=version to the request.
	 */
	public void requestConfig(Context pContext, boolean forceLoad, Completion cb) {
		if (pContext != null) {
			context = pContext;
			Message msg = new Message();
			msg.what = 316;
			handler.sendMessage(msg);
		} else {
			context = IMApplication.appContext;
		}

		GSKNetUtil.clearLog();
		callerContext = pContext;
		this.listener = cb;
		GSKAsyncHttpClient httpClient = new GSKAsyncHttpClientImpl();
		RequestParams requestParams = new RequestParams();
		requestParams.put("c", CommonUtils.readMetaDataIntStr(IMApplication.appContext, "CHANNEL"));
		requestParams.put("v", String.valueOf(CommonUtils.getVersionCode()));
		requestParams.put("u", String.valueOf(SysConstant.currentUid));
		requestParams.put("sys", android.os.Build.VERSION.RELEASE);
		requestParams.put("dev", android.os.Build.MODEL);
		requestParams.put("net", CommonUtil.getCurrentNetType());
		requestParams.put("sp", CommonUtil.getProvidersName());
		requestParams.put("t", 0);
		requestParams.put("clt", 3);
		if (forceLoad)
		{
			requestParams.put("f", "version");
		}
		try {
			httpClient.request(getConfigUrl(),
					requestParams, new ConfigRequestCallback(this));
		} catch (Exception e) {
			// Removing pending 297 messages before sending one keeps at most one such message
			// queued, even after repeated failures.
			handler.removeMessages(297);
			handler.sendEmptyMessage(297);
		}
	}

	/**
	 * The config address: the "config_url" setting in the "global" preferences when set (it points
	 * the app at a server of one's own), else the shipped address.
	 */
	String getConfigUrl() {
		return IMApplication.appContext.getSharedPreferences("global", Context.MODE_PRIVATE)
				.getString("config_url", "https://api.example/util/info.php");
	}

	public String getTips() {
		return configData.tips;
	}

	public void loadConfigForce(Context ctx, Completion cb) {
		requestConfig(ctx, true, cb);
	}

	public String getCdn() {
		return configData.ugcBaseUrl;
	}

	public String getNews() {
		return configData.newsUrl;
	}

	public String getQrCode() {
		return configData.qrCodeUrl;
	}

	public String getWxApi() {
		return configData.wxApiUrl;
	}

	public String getVersion() {
		return configData.version;
	}

	public int getUpdate() {
		return configData.update;
	}

	public String getDownloadUrl() {
		return configData.downloadUrl;
	}

	public String getApi() {
		return configData.apiBaseUrl;
	}

	/**
	 * A fixed address the code names, moved to the same path on the loaded config's "api" host;
	 * with no config loaded it stays as shipped.
	 */
	public String onConfiguredHost(String shippedUrl) {
		// With no "api" value loaded, the address is returned unchanged.
		if (configData.apiBaseUrl == null || configData.apiBaseUrl.length() == 0)
			return shippedUrl;
		return shippedUrl.replaceFirst("^[a-z]+://[^/]*/",
				java.util.regex.Matcher.quoteReplacement(configData.apiBaseUrl));
	}

	public int getImgStyle() {
		return configData.imgStyle;
	}

	public String getDownloadPage() {
		return configData.downloadPage;
	}

	public int getDebug() {
		return configData.debug;
	}

	public String getFeedback() {
		return configData.feedbackUrl;
	}

	public int getSmsCode() {
		return configData.smsCode;
	}

	public String getApi2() {
		// An empty or missing "api2" value is replaced by the default and stored in configData, so
		// later calls skip this branch.
		if (configData.websiteUrl == null || configData.websiteUrl.length() == 0)
			configData.websiteUrl = "https://api.example/";
		return configData.websiteUrl;
	}

	/** The activity page, relative to the H5 base (MyselfWebViewUtil.getActiveUrl). */
	public String getActivePageUrl() {
		return "active/active.html";
	}

	/** Extra parameters for the activity page; the config sends none. */
	public String getActiveParam() {
		return "";
	}

	/** The link shared with people outside the app: the download page. */
	public String getShareOutUrl() {
		return getDownloadPage();
	}

	public String getConfigJson() {
		return configJson;
	}

	/**
	 * Invalid JSON, including an empty configJson, fails at construction and is caught outside, so
	 * configData is left unchanged.
	 */
	public void parseConfig() {
		JSONObject obj, hostObj = null;
		try {
			obj = new JSONObject(configJson);
			try {
				// "hosts" is required. If it is missing or not an array, the method returns before
				// reading any other field, and the old server list is kept because clear() has not
				// run yet.
				JSONArray array = obj.getJSONArray("hosts");
				int length = array.length();
				configData.servers.clear();
				for (int i = 0; i < length; ++i) {
					try {
						hostObj = array.getJSONObject(i);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					
					// A host entry without "ip" or "port" takes these defaults for that field.
					String host = "203.0.113.10";
					int port = 18100;

					try {
						if (hostObj != null)
							host = hostObj.getString("ip");
					} catch (Exception ex) {
						ex.printStackTrace();
					}

					try {
						if (hostObj != null)
							port = hostObj.getInt("port");
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					ServerAddress server = new ServerAddress();
					server.host =host;
					server.port = port;
					configData.servers.add(server);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				return;
			}
			
			// Each remaining key is read in its own try, so a missing or wrongly typed key keeps
			// that field's previous value and the rest still load.
			try {
				configData.debug = obj.getInt("debug") ;
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				configData.apiBaseUrl = obj.getString("api") ;
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				configData.ugcBaseUrl = obj.getString("cdn");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				configData.newsUrl = obj.getString("news");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				configData.downloadPage = obj.getString("dl_page");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				configData.update = obj.getInt("update");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				configData.tips = obj.getString("tips");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				configData.qrCodeUrl = obj.getString("qrcode");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				configData.wxApiUrl = obj.getString("wx_api");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				configData.downloadUrl = obj.getString("dl_url");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				configData.imgStyle = obj.getInt("img_style");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				configData.version = obj.getString("version");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// "flag" is stored as serverIndex. pickHost does not read it.
				configData.serverIndex = obj.getInt("flag");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				configData.feedbackUrl = obj.getString("feedback");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				configData.smsCode = obj.getInt("smscode");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				configData.websiteUrl = obj.getString("api2");
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		} catch (Exception ex) {
			ex.printStackTrace();;
		}

	}

	/**
	 * Returns true only when the whole file was read. A missing file returns false without
	 * logging, and a read error leaves configJson as it was.
	 */
	public boolean readCachedConfig() {
		boolean retval = false;
		try {
			StringBuffer content = new StringBuffer();

			FileInputStream inputStream = IMApplication.appContext
					.openFileInput("conf");
			try {
				BufferedReader bufReader = new BufferedReader(
						new InputStreamReader(inputStream));
				String line = "";
				// readLine drops line breaks, so lines are joined directly. JSON still parses
				// because newlines there are only whitespace.
				while ((line = bufReader.readLine()) != null) {
					content.append(line);
				}
				configJson = content.toString();
				retval = true;
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		} catch (FileNotFoundException fe) {
			// Ignore
		}

		return retval;
	}

	/**
	 * MODE_PRIVATE replaces the previous file. Both sides use the platform default charset,
	 * getBytes() here and InputStreamReader in readCachedConfig, so the text reads back as
	 * written.
	 */
	public void saveConfig() {
		FileOutputStream outputStream = null;
		try {
			outputStream = IMApplication.appContext.openFileOutput("conf",
					Context.MODE_PRIVATE);
			outputStream.write(configJson.getBytes());
			outputStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException ie) {
					ie.printStackTrace();
				}
			}
		}
	}

}
