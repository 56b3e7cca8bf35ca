<?xml version="1.0" encoding="utf-8"?>
<!-- Rewrites an AAR's resource XML (written for aapt2) into what aapt 1 accepts.
     Applied to every res/values*/*.xml and to any other res XML that uses @macro/. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="utf-8"/>
  <xsl:key name="macro" match="/resources/macro" use="@name"/>

  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>

  <!-- aapt2 shorthand <id name="x"/>  =>  <item type="id" name="x"/> -->
  <xsl:template match="/resources/id">
    <item type="id"><xsl:apply-templates select="@*|node()"/></item>
  </xsl:template>

  <!-- aapt2 drops an attr listed twice in one declare-styleable; aapt 1 fails on it -->
  <xsl:template match="declare-styleable/attr[@name = preceding-sibling::attr/@name]"/>

  <!-- aapt2 ignores a format given on a framework attr used in a styleable; aapt 1 takes it as a redefinition -->
  <xsl:template match="declare-styleable/attr[starts-with(@name, 'android:')]/@format"/>

  <!-- <dimen>30%</dimen>: aapt 1 allows no fraction in a dimen unless told the format -->
  <xsl:template match="/resources/dimen[contains(., '%')]">
    <item type="dimen" format="fraction"><xsl:apply-templates select="@*|node()"/></item>
  </xsl:template>

  <!-- <macro> (aapt2 only): drop the definitions, put their text where @macro/x is used -->
  <xsl:template match="/resources/macro"/>
  <xsl:template match="text()[starts-with(normalize-space(.), '@macro/')]">
    <xsl:call-template name="expand"><xsl:with-param name="ref" select="normalize-space(.)"/></xsl:call-template>
  </xsl:template>
  <xsl:template match="@*[starts-with(., '@macro/')]">
    <xsl:attribute name="{name()}" namespace="{namespace-uri()}">
      <xsl:call-template name="expand"><xsl:with-param name="ref" select="."/></xsl:call-template>
    </xsl:attribute>
  </xsl:template>
  <xsl:template name="expand">
    <xsl:param name="ref"/>
    <xsl:variable name="n" select="substring-after($ref, '@macro/')"/>
    <xsl:variable name="v">
      <xsl:choose>
        <xsl:when test="key('macro', $n)"><xsl:value-of select="normalize-space(key('macro', $n))"/></xsl:when>
        <xsl:otherwise>
          <xsl:for-each select="document('../values/values.xml', /)">
            <xsl:value-of select="normalize-space(key('macro', $n))"/>
          </xsl:for-each>
        </xsl:otherwise>
      </xsl:choose>
    </xsl:variable>
    <xsl:choose>
      <xsl:when test="starts-with($v, '@macro/')">
        <xsl:call-template name="expand"><xsl:with-param name="ref" select="$v"/></xsl:call-template>
      </xsl:when>
      <xsl:when test="$v = ''"><xsl:message terminate="yes">undefined macro <xsl:value-of select="$ref"/></xsl:message></xsl:when>
      <xsl:otherwise><xsl:value-of select="$v"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
