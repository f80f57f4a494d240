// Stand-in for the 4399 single-player SDK (not served by any registry): keeps the settings that the game gives.
package cn.m4399.single.api;

public class OperateConfig {

	public boolean debuggable;
	public int orientation;
	public boolean supportExcess;
	public String gameKey;
	public String gameName;

	public OperateConfig debuggable(boolean debuggable) {
		this.debuggable = debuggable;
		return this;
	}

	public OperateConfig orientation(int orientation) {
		this.orientation = orientation;
		return this;
	}

	public OperateConfig supportExcess(boolean supportExcess) {
		this.supportExcess = supportExcess;
		return this;
	}

	public OperateConfig gameKey(String gameKey) {
		this.gameKey = gameKey;
		return this;
	}

	public OperateConfig gameName(String gameName) {
		this.gameName = gameName;
		return this;
	}
}
