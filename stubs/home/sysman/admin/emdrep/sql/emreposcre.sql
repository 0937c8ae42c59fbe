-- Stand-in for the repository creation script: makes the repository owner &2 (password &3) and the view
-- user, and the tables later steps read; a package is a table of the calls made to it (PROCEDURE, ARGUMENTS).
create user &2 identified by "&3" temporary tablespace &4;
create user MGMT_VIEW identified by "&3";
create table &2..mgmt_versions (component_name varchar(30), component_mode varchar(30), version varchar(30), status int);
insert into &2..mgmt_versions values
  ('CORE', 'SYSAUX', '11.2.0.3.0', 1), ('DB', 'SYSAUX', '11.2.0.3.0', 1), ('PP', 'SYSAUX', '11.2.0.3.0', 1);
create table &2..mgmt_targets (target_name varchar(256), target_type varchar(64));
create table &2..mgmt_job (job_name varchar(64), job_owner varchar(30));
create table &2..mgmt_dbms_jobs (job_name varchar(64));
create table &2..mgmt_swlib_data_directories (name varchar(256));
create table &2..setemusercontext (procedure varchar(30), arguments varchar(4000));
create table &2..mgmt_admin (procedure varchar(30), arguments varchar(4000));
create table &2..mgmt_target (procedure varchar(30), arguments varchar(4000));
