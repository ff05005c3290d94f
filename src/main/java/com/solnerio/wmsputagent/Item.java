/*
 * Holds the master attributes of one item: classification, yes/no flags, handling and hazard data,
 * pallet layout, dimensions, stock limits, prices and temperature range. It is a plain record with
 * a getter and setter per field and no checks, defaults or derived values. Flags are kept as
 * strings, so callers must compare the text, and related values such as the dimensions and volume,
 * the minimum and maximum quantities, or the two temperature limits are never kept consistent by
 * this class. Its itemCode and itemStatusId line it up with GrnDetails and ItemUOM.
 */
package com.solnerio.wmsputagent;

public class Item {
	private String itemCode;
	private String itemClass;
	private String movementType;
	/**
	 * Flag fields from here on are plain strings, not booleans, so their allowed values are set by
	 * whatever fills them.
	 */
	private String isInventory;
	private String isConsume;
	private String isFragile;
	/**
	 * kitType, enableDekit and bomId sit beside this flag, but nothing here requires them to agree
	 * with it.
	 */
	private String isKit;
	private String kitType;
	private String enableDekit;
	private String itemBrand;
	private String itemSubBrand;
	private String season;
	/**
	 * Spelled colourCode here, unlike colorCode in GrnDetails.
	 */
	private String colourCode;
	private String itemSize;
	private String isHazardous;
	private String hazardousClass;
	/**
	 * Free text kept separately from the hazardous flag and class, and it may be null when the
	 * item is not hazardous.
	 */
	private String hazardousMessage;
	private String packingRequired;
	private String packingMaterial;
	private String preventPick;
	private String enableShelfLife;
	private String qcGroup;
	private String conveyable;
	private String sortable;
	private String allowVendorSwap;
	private String qcCheckRequired;
	private String temperatureControl;
	/**
	 * Numeric ids start at 0 until set; they are plain numbers with no lookups behind them.
	 */
	private int itemCategoryId;
	private int itemGroupId;
	private int itemSubGroupId;
	/**
	 * baseUomId and receiveTypeUomId can be matched to ItemUOM.uomId; each is stored independently
	 * of the other.
	 */
	private int baseUomId;
	/**
	 * Pallet layout is held as two whole numbers; nothing multiplies them into a per-pallet count.
	 */
	private int palletTi;
	private int palletHi;
	private int bomId;
	/**
	 * An int whose unit is not fixed here; enableShelfLife is stored separately and does not gate
	 * it.
	 */
	private int productLife;
	private int receiveTypeUomId;
	private int itemStatusId;
	/**
	 * Dimensions and volume are set independently: an item of 2 by 3 by 4 may carry any volume,
	 * not necessarily 24.
	 */
	private double itemLength;
	private double itemWidth;
	private double itemHeight;
	private double itemVolume;
	private double itemWeight;
	/**
	 * None of minQty, maxQty, roq and moq is checked against another, so min may exceed max.
	 */
	private double minQty;
	private double maxQty;
	private double roq;
	private double moq;
	/**
	 * Prices are doubles with no currency or rounding handling here.
	 */
	private double mrp;
	private double unitPrice;
	private double retailPrice;
	/**
	 * Stored as given; no range or unit is enforced.
	 */
	private double acceptTolerance;
	/**
	 * The range is not checked, so temperatureMin may be above temperatureMax, and both are kept
	 * even when temperatureControl is off.
	 */
	private double temperatureMin;
	private double temperatureMax;

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemClass() {
		return itemClass;
	}

	public void setItemClass(String itemClass) {
		this.itemClass = itemClass;
	}

	public String getMovementType() {
		return movementType;
	}

	public void setMovementType(String movementType) {
		this.movementType = movementType;
	}

	public String getIsInventory() {
		return isInventory;
	}

	/**
	 * Stores the text unchanged; no normalisation of case or value happens on set.
	 */
	public void setIsInventory(String isInventory) {
		this.isInventory = isInventory;
	}

	public String getIsConsume() {
		return isConsume;
	}

	public void setIsConsume(String isConsume) {
		this.isConsume = isConsume;
	}

	public String getIsFragile() {
		return isFragile;
	}

	public void setIsFragile(String isFragile) {
		this.isFragile = isFragile;
	}

	public String getIsKit() {
		return isKit;
	}

	public void setIsKit(String isKit) {
		this.isKit = isKit;
	}

	public String getKitType() {
		return kitType;
	}

	public void setKitType(String kitType) {
		this.kitType = kitType;
	}

	public String getEnableDekit() {
		return enableDekit;
	}

	public void setEnableDekit(String enableDekit) {
		this.enableDekit = enableDekit;
	}

	public String getItemBrand() {
		return itemBrand;
	}

	public void setItemBrand(String itemBrand) {
		this.itemBrand = itemBrand;
	}

	public String getItemSubBrand() {
		return itemSubBrand;
	}

	public void setItemSubBrand(String itemSubBrand) {
		this.itemSubBrand = itemSubBrand;
	}

	public String getSeason() {
		return season;
	}

	public void setSeason(String season) {
		this.season = season;
	}

	public String getColourCode() {
		return colourCode;
	}

	public void setColourCode(String colourCode) {
		this.colourCode = colourCode;
	}

	public String getItemSize() {
		return itemSize;
	}

	public void setItemSize(String itemSize) {
		this.itemSize = itemSize;
	}

	public String getIsHazardous() {
		return isHazardous;
	}

	public void setIsHazardous(String isHazardous) {
		this.isHazardous = isHazardous;
	}

	public String getHazardousClass() {
		return hazardousClass;
	}

	public void setHazardousClass(String hazardousClass) {
		this.hazardousClass = hazardousClass;
	}

	public String getHazardousMessage() {
		return hazardousMessage;
	}

	public void setHazardousMessage(String hazardousMessage) {
		this.hazardousMessage = hazardousMessage;
	}

	public String getPackingRequired() {
		return packingRequired;
	}

	public void setPackingRequired(String packingRequired) {
		this.packingRequired = packingRequired;
	}

	public String getPackingMaterial() {
		return packingMaterial;
	}

	public void setPackingMaterial(String packingMaterial) {
		this.packingMaterial = packingMaterial;
	}

	public String getPreventPick() {
		return preventPick;
	}

	/**
	 * Like the other flags, this is stored as text, and nothing in this class acts on it.
	 */
	public void setPreventPick(String preventPick) {
		this.preventPick = preventPick;
	}

	public String getEnableShelfLife() {
		return enableShelfLife;
	}

	public void setEnableShelfLife(String enableShelfLife) {
		this.enableShelfLife = enableShelfLife;
	}

	public String getQcGroup() {
		return qcGroup;
	}

	public void setQcGroup(String qcGroup) {
		this.qcGroup = qcGroup;
	}

	public String getConveyable() {
		return conveyable;
	}

	public void setConveyable(String conveyable) {
		this.conveyable = conveyable;
	}

	public String getSortable() {
		return sortable;
	}

	public void setSortable(String sortable) {
		this.sortable = sortable;
	}

	public String getAllowVendorSwap() {
		return allowVendorSwap;
	}

	public void setAllowVendorSwap(String allowVendorSwap) {
		this.allowVendorSwap = allowVendorSwap;
	}

	public String getQcCheckRequired() {
		return qcCheckRequired;
	}

	public void setQcCheckRequired(String qcCheckRequired) {
		this.qcCheckRequired = qcCheckRequired;
	}

	public String getTemperatureControl() {
		return temperatureControl;
	}

	public void setTemperatureControl(String temperatureControl) {
		this.temperatureControl = temperatureControl;
	}

	public int getItemCategoryId() {
		return itemCategoryId;
	}

	public void setItemCategoryId(int itemCategoryId) {
		this.itemCategoryId = itemCategoryId;
	}

	public int getItemGroupId() {
		return itemGroupId;
	}

	public void setItemGroupId(int itemGroupId) {
		this.itemGroupId = itemGroupId;
	}

	public int getItemSubGroupId() {
		return itemSubGroupId;
	}

	public void setItemSubGroupId(int itemSubGroupId) {
		this.itemSubGroupId = itemSubGroupId;
	}

	public int getBaseUomId() {
		return baseUomId;
	}

	public void setBaseUomId(int baseUomId) {
		this.baseUomId = baseUomId;
	}

	public int getPalletTi() {
		return palletTi;
	}

	public void setPalletTi(int palletTi) {
		this.palletTi = palletTi;
	}

	public int getPalletHi() {
		return palletHi;
	}

	public void setPalletHi(int palletHi) {
		this.palletHi = palletHi;
	}

	public int getBomId() {
		return bomId;
	}

	public void setBomId(int bomId) {
		// Accepts any id, including 0, whatever the kit flag says.
		this.bomId = bomId;
	}

	public int getProductLife() {
		return productLife;
	}

	public void setProductLife(int productLife) {
		this.productLife = productLife;
	}

	public int getReceiveTypeUomId() {
		return receiveTypeUomId;
	}

	public void setReceiveTypeUomId(int receiveTypeUomId) {
		this.receiveTypeUomId = receiveTypeUomId;
	}

	public double getItemLength() {
		return itemLength;
	}

	public void setItemLength(double itemLength) {
		this.itemLength = itemLength;
	}

	public double getItemWidth() {
		return itemWidth;
	}

	public void setItemWidth(double itemWidth) {
		this.itemWidth = itemWidth;
	}

	public double getItemHeight() {
		return itemHeight;
	}

	public void setItemHeight(double itemHeight) {
		this.itemHeight = itemHeight;
	}

	public double getItemVolume() {
		return itemVolume;
	}

	public void setItemVolume(double itemVolume) {
		// Overwrites only the volume; the length, width and height stay as they were.
		this.itemVolume = itemVolume;
	}

	public double getItemWeight() {
		return itemWeight;
	}

	public void setItemWeight(double itemWeight) {
		this.itemWeight = itemWeight;
	}

	public double getMinQty() {
		return minQty;
	}

	public void setMinQty(double minQty) {
		// Accepts any value, including one above the current maximum.
		this.minQty = minQty;
	}

	public double getMaxQty() {
		return maxQty;
	}

	public void setMaxQty(double maxQty) {
		this.maxQty = maxQty;
	}

	public double getRoq() {
		return roq;
	}

	public void setRoq(double roq) {
		this.roq = roq;
	}

	public double getMoq() {
		return moq;
	}

	public void setMoq(double moq) {
		this.moq = moq;
	}

	public double getMrp() {
		return mrp;
	}

	public void setMrp(double mrp) {
		this.mrp = mrp;
	}

	public double getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(double unitPrice) {
		this.unitPrice = unitPrice;
	}

	public double getRetailPrice() {
		return retailPrice;
	}

	public void setRetailPrice(double retailPrice) {
		this.retailPrice = retailPrice;
	}

	public double getAcceptTolerance() {
		return acceptTolerance;
	}

	public void setAcceptTolerance(double acceptTolerance) {
		// Stored unchanged, with no range or unit check applied.
		this.acceptTolerance = acceptTolerance;
	}

	public double getTemperatureMin() {
		return temperatureMin;
	}

	public void setTemperatureMin(double temperatureMin) {
		this.temperatureMin = temperatureMin;
	}

	public double getTemperatureMax() {
		return temperatureMax;
	}

	/**
	 * Stored without checking it against temperatureMin.
	 */
	public void setTemperatureMax(double temperatureMax) {
		this.temperatureMax = temperatureMax;
	}

	public int getItemStatusId() {
		return itemStatusId;
	}

	/**
	 * Uses the same status id field as GrnDetails and the procedure wrapper.
	 */
	public void setItemStatusId(int itemStatusId) {
		this.itemStatusId = itemStatusId;
	}
}
